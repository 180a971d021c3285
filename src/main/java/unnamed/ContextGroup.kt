package unnamed

/**
 * Pairs the ContextTail view with the ContextLink presenter typed to it.
 */
interface ContextGroup {

    interface ContextTail : BaseView {

    }

    interface ContextLink : MvpPresenter<ContextTail>
}
