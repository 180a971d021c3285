/*
 * Pairs BufferTail, a BaseView adding no members, with BufferLink, an MvpPresenter typed to it.
 */
package unnamed

interface BufferGroup {

    interface BufferTail : BaseView {

    }

    interface BufferLink : MvpPresenter<BufferTail>
}
