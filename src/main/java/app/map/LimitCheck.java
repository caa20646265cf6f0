/*
 * The base never consults next; each subclass's isOverLimit decides whether to pass the question
 * along.
 */
package app.map;

// A limit check of the SDK; checks are chained, each holding the next one.
public abstract class LimitCheck {
    public final LimitCheck next;

    protected LimitCheck(LimitCheck next) {
        this.next = next;
    }

    public abstract boolean isOverLimit();
}
