// Stand-in for the state type of RunningTarget, named nowhere else.
package com.ralnetix.privacykit.xposed;

public class TargetState {
}
