package androidx.databinding;

/**
 * The component the data binding build makes for the app. The app's binding adapters are all
 * static, so it offers none.
 */
public interface DataBindingComponent {
}
