/*
 * Factory that hands every call the same delegate listener after binding it to that call.
 */
package unnamed;

public final class ListenerAdapter implements CallListener.Factory {

    public final CallListener delegate;

    public ListenerAdapter(CallListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final CallListener attach(NetworkCall eventSource) {
        CallListener $this$attach$iv = this.delegate;
        CallListener.bind($this$attach$iv, eventSource);
        return $this$attach$iv;
    }
}
