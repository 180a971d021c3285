/*
 * Fluent, cloneable holder of one transition for a TranscodeType; it starts with no transition.
 * Every setter stores a new transition and returns the subclass through self(), so calls chain on
 * the concrete type. clone() is a shallow copy, so the copy shares the transition object until one
 * side sets another.
 */
package unnamed;

import androidx.annotation.NonNull;

public abstract class TransitionBuilder<CHILD extends TransitionBuilder<CHILD, TranscodeType>, TranscodeType>
        implements Cloneable {
    public d34<? super TranscodeType> transition = Transitions.none();

    /**
     * The unchecked cast holds only if each subclass declares itself as CHILD.
     */
    @SuppressWarnings("unchecked")
    public final CHILD self() {
        return (CHILD) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final CHILD clone() {
        try {
            return (CHILD) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen while the class implements Cloneable; it is wrapped so callers need
            // not catch it.
            throw new RuntimeException(e);
        }
    }

    @NonNull
    public final CHILD dontTransition() {
        return setTransition(Transitions.none());
    }

    public final d34<? super TranscodeType> getTransition() {
        return transition;
    }

    @NonNull
    public final CHILD setDuration(int duration) {
        return setTransition(new TransitionDurationFactory<TranscodeType>(duration));
    }

    @NonNull
    public final CHILD setTransition(@NonNull d34<? super TranscodeType> transition) {
        this.transition = yx2.d(transition);
        return self();
    }

    @NonNull
    public final CHILD withViewTransition(@NonNull cd4.a viewTransitionFactory) {
        return setTransition(new ViewFactoryTransition<TranscodeType>(viewTransitionFactory));
    }
}
