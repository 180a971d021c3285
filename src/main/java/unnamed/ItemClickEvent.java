package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

/**
 * Represents a click event on an `AdapterView` item.
 */
@EventMarker
public abstract class ItemClickEvent extends ViewEvent {
  /**
   * Create a new instance of {@link ItemClickEvent} event with the specified parameters.
   */
  @CheckResult @NonNull public static ViewEvent create(@NonNull AdapterView<?> adapterView,
      @NonNull View view, int position, long id) {
    // The event keeps the adapter view, clicked item view, adapter position and row id exactly as
    // passed.
    return new ItemClickEventImpl(adapterView, view, position, id);
  }

  @NonNull public abstract View getView();

  public abstract int getPosition();

  public abstract long getId();
}
