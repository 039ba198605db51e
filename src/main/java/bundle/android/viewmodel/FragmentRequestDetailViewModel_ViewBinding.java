/*
 * Connects a FragmentRequestDetailViewModel to the views under source. Four required views fill
 * the view model's fields. The submit and delete-draft layouts also get debounced click listeners
 * that call onSubmitButtonLayout and onDeleteButtonClicked. unbind nulls the fields, clears both
 * listeners through the binding's own view references, and throws if called a second time.
 */
package bundle.android.viewmodel;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.publicstuff.vancouver_bc.R;

public final class FragmentRequestDetailViewModel_ViewBinding implements Unbinder {
  private FragmentRequestDetailViewModel target;

  private View submitButtonView;

  private View deleteDraftButtonView;

  public FragmentRequestDetailViewModel_ViewBinding(final FragmentRequestDetailViewModel target,
      View source) {
    this.target = target;

    View view;
    // The lookup throws if submitButtonLinearLayout is absent. The description names the field and
    // the handler for that exception message.
    view = Utils.findRequiredView(source, R.id.submitButtonLinearLayout, "field 'mLinearLayoutSubmit' and method 'onSubmitButtonLayout'");
    target.mLinearLayoutSubmit = Utils.castView(view, R.id.submitButtonLinearLayout, "field 'mLinearLayoutSubmit'", LinearLayout.class);
    submitButtonView = view;
    // The debounced listener ignores a tap that follows another before clicks are re-enabled, so a
    // burst of taps calls onSubmitButtonLayout once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clickedView) {
        target.onSubmitButtonLayout();
      }
    });
    target.privacyDescription = Utils.findRequiredViewAsType(source, R.id.privacyDescription, "field 'privacyDescription'", TextView.class);
    // deleteDraftTv and privacyDescription are only fields; neither gets a listener.
    target.deleteDraftTv = Utils.findRequiredViewAsType(source, R.id.deleteDraftTV, "field 'deleteDraftTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.deleteDraftButtonLayout, "field 'deleteDraftButtonLayout' and method 'onDeleteButtonClicked'");
    target.deleteDraftButtonLayout = Utils.castView(view, R.id.deleteDraftButtonLayout, "field 'deleteDraftButtonLayout'", LinearLayout.class);
    deleteDraftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clickedView) {
        target.onDeleteButtonClicked();
      }
    });
  }

  @Override
  public final void unbind() {
    FragmentRequestDetailViewModel target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mLinearLayoutSubmit = null;
    target.privacyDescription = null;
    target.deleteDraftTv = null;
    target.deleteDraftButtonLayout = null;

    // Clearing the listener releases the view model that the anonymous listener captured. The
    // binding's own view reference is needed here because target.mLinearLayoutSubmit is already
    // null.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    deleteDraftButtonView.setOnClickListener(null);
    deleteDraftButtonView = null;
  }
}
