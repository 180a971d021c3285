/*
 * Source of T values that a subscriber can subscribe to.
 */
package unnamed;

public interface Source<T> {

    void subscribe(yw3<? super T> subscriber);
}
