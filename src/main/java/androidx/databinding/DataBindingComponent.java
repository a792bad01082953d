package androidx.databinding;

/**
 * Written by hand in place of the class the data binding compiler generates; no layout of the app
 * uses binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}
