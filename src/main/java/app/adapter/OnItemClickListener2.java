/*
 * Callback for a row click, given the clicked row's position.
 */
package app.adapter;

public interface OnItemClickListener2 {
   
    void onItemClick(int position);
    
}
