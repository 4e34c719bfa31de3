package unnamed;

import android.widget.AbsListView;
import android.widget.PopupWindow;

public final class PopupScrollListener implements AbsListView.OnScrollListener {
 public final ListPopup popup;

 public PopupScrollListener(ListPopup popup) {
  this.popup = popup;
 }

 @Override
 public final void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
 }

 @Override
 public final void onScrollStateChanged(AbsListView absListView, int scrollState) {
  ListPopup popup = this.popup;
  PopupRefreshTask popupRefreshTask = popup.refreshTask;
  PopupWindow popupWindow = popup.popupWindow;
  // When a touch scroll starts (state 1), a pending refresh is cancelled and run at once. This is
  // skipped when the input method is not needed (mode 2) or there is no content view.
  if (scrollState == 1 && popupWindow.getInputMethodMode() != 2 && popupWindow.getContentView() != null) {
   popup.handler.removeCallbacks(popupRefreshTask);
   popupRefreshTask.run();
  }
 }
}
