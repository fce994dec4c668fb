/*
 * Interface with no methods. MedicalAdapter keeps an implementation of it as its listener.
 */
package app.adapter;

public interface MedicalActionListener {
}
