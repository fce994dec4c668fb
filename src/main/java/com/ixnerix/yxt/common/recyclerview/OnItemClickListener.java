/*
 * Callback for taps and long presses on a list item, given the view and its position.
 */
package com.ixnerix.yxt.common.recyclerview;

import android.view.View;

/**
 * <pre>
 *     desc   : RV点击事件
 * </pre>
 */
public interface OnItemClickListener {

    void onItemClick(View view, int position);

    void onLongClick(View view, int position);

}
