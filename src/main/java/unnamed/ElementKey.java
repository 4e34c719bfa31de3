package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

final class ElementKey extends NodeElement {
 public final EventChannel channel; public final Function0 callback;

 public ElementKey(Function0 actionCallback, EventChannel eventChannel) {
  this.channel = eventChannel;
  this.callback = actionCallback;
 }

 @Override
 public final boolean equals(Object obj) {
  if (this == obj) {
   return true;
  }
  if (obj == null || ElementKey.class != obj.getClass()) {
   return false;
  }
  ElementKey combinedClickableElement = (ElementKey) obj;
  // Equal only when the channels match and the callback is the very same instance. The last term
  // is always true.
  return Intrinsics.areEqual(this.channel, combinedClickableElement.channel) && this.callback == combinedClickableElement.callback && !(true ^ true);
 }

 @Override
 public final HostViewState create() {
  return new ClickNode(this.callback, this.channel);
 }

 @Override
 public final void update(HostViewState hostViewState) {
  ClickNode clickNode = (ClickNode) hostViewState;
  // i is 1 only when the node was inactive before this update. Only then is pointer input reset
  // and refresh called, first with false, then with true.
  int i = !clickNode.active ? 1 : 0;
  clickNode.update(this.channel, null, false, true, null, null, this.callback);
  if (i != 0) {
   PointerInputNode pointerNode = clickNode.pointerNode;
   if (pointerNode != null) {
    pointerNode.reset();
   }
   clickNode.refresh(false);
   clickNode.refresh(true);
  }
 }

 @Override
 public final int hashCode() {
  EventChannel eventChannel = this.channel;
  // Powers of 31 (961, 29791, 923521) mix the channel, using 0 when null, two fixed flags and the
  // callback.
  int combined = HashMixer.combine(HashMixer.combine((eventChannel != null ? eventChannel.hashCode() : 0) * 961, false, 31), true, 29791);
  return Boolean.hashCode(true) + (this.callback.hashCode() + combined) * 923521;
 }
}
