/*
 * Pairs TokenTail, a BaseView adding no members, with TokenLink, an MvpPresenter typed to it.
 */
package unnamed

interface TokenGroup {

    interface TokenTail : BaseView {

    }

    interface TokenLink : MvpPresenter<TokenTail>
}
