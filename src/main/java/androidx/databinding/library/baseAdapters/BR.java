package androidx.databinding.library.baseAdapters;

/** What the data binding compiler would generate for the adapters library: no variables. */
public class BR {
  public static final int _all = 0;
}
