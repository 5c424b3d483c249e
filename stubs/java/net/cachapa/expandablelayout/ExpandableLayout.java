package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for net.cachapa:expandablelayout's ExpandableLayout, which no Maven registry serves.
 * Only the members the app calls: a container that starts collapsed and is shown when expanded.
 */
public class ExpandableLayout extends FrameLayout {
  private boolean expanded;

  public ExpandableLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setVisibility(GONE);
  }

  public boolean isExpanded() {
    return expanded;
  }

  public void expand() {
    setExpanded(true);
  }

  public void collapse() {
    setExpanded(false);
  }

  // The stand-in does not animate, so both overloads below change state at once
  public void expand(boolean animate) {
    setExpanded(true);
  }

  public void collapse(boolean animate) {
    setExpanded(false);
  }

  public void toggle() {
    setExpanded(!expanded);
  }

  private void setExpanded(boolean expand) {
    expanded = expand;
    setVisibility(expand ? VISIBLE : GONE);
  }
}
