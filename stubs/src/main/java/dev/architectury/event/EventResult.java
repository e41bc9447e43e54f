// Stand-in for Architectury's EventResult (stubs/).
package dev.architectury.event;

/**
 * Only pass and interruptFalse exist; Architectury's EventResult also has interruptTrue.
 */
public final class EventResult {
    private static final EventResult PASS = new EventResult(false, null), INTERRUPT_FALSE = new EventResult(true, false);
    private final boolean interrupt;
    private final Boolean value;

    private EventResult(boolean interrupt, Boolean value) {
        this.interrupt = interrupt;
        this.value = value;
    }

    public static EventResult pass() { return PASS; }
    public static EventResult interruptFalse() { return INTERRUPT_FALSE; }

    public boolean interruptsFurtherEvaluation() { return interrupt; }
    public boolean isFalse() { return Boolean.FALSE.equals(value); }
}
