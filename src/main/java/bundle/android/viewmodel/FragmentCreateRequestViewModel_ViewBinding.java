/*
 * Connects a FragmentCreateRequestViewModel to the views under source. The constructor stores
 * three required views in the view model's fields and attaches a TextWatcher, so each finished
 * edit of the search input reaches onSearchInputChanged. unbind may run only once; a second call
 * throws.
 */
package bundle.android.viewmodel;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bundle.android.views.elements.extendedcomponents.AccelaAutocompleteView;
import bundle.android.views.elements.extendedviews.AccelaIcon;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.publicstuff.vancouver_bc.R;

public final class FragmentCreateRequestViewModel_ViewBinding implements Unbinder {
  private FragmentCreateRequestViewModel target;

  private View searchInputView;

  private TextWatcher searchInputWatcher;

  public FragmentCreateRequestViewModel_ViewBinding(final FragmentCreateRequestViewModel target,
      View source) {
    this.target = target;

    View view;
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", RelativeLayout.class);
    // The lookup throws if the id is missing from source. The text names both the field and the
    // handler, so the exception message shows which binding failed.
    view = Utils.findRequiredView(source, R.id.searchbar_search_input, "field 'searchInput' and method 'onSearchInputChanged'");
    target.searchInput = Utils.castView(view, R.id.searchbar_search_input, "field 'searchInput'", AccelaAutocompleteView.class);
    // The view is kept here rather than read back from target, because unbind nulls
    // target.searchInput before it removes the watcher.
    searchInputView = view;
    searchInputWatcher = new TextWatcher() {
      @Override
      public final void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public final void afterTextChanged(Editable editable) {
        // The watcher captures target, so while it stays attached the view keeps the view model
        // reachable.
        target.onSearchInputChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(searchInputWatcher);
    target.searchCheckedIcon = Utils.findRequiredViewAsType(source, R.id.searchbar_checked_icon, "field 'searchCheckedIcon'", AccelaIcon.class);
  }

  @Override
  public final void unbind() {
    FragmentCreateRequestViewModel target = this.target;
    // A null target means unbind already ran, so a second unbind fails loudly.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.searchLayout = null;
    target.searchInput = null;
    target.searchCheckedIcon = null;

    ((TextView) searchInputView).removeTextChangedListener(searchInputWatcher);
    searchInputWatcher = null;
    searchInputView = null;
  }
}
