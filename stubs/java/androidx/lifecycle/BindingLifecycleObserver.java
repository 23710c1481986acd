// Stand-in of hi-dhl Binding's androidx.lifecycle.BindingLifecycleObserver (not served), for this
// build: an open lifecycle observer whose callbacks do nothing until a subclass overrides them.
package androidx.lifecycle;

public class BindingLifecycleObserver implements DefaultLifecycleObserver {
}
