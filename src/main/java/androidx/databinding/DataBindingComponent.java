package androidx.databinding;

/**
 * What the data binding compiler would generate: the app's layouts declare no binding adapters,
 * so the component has no members.
 */
public interface DataBindingComponent {
}
