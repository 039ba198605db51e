/*
 * An AutoCompleteTextView that layouts can inflate, since it keeps the constructor taking a
 * context and attributes.
 */
package bundle.android.views.elements.extendedcomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

/** The app's text input with suggestions. */
public class AccelaAutocompleteView extends AutoCompleteTextView {
  public AccelaAutocompleteView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
