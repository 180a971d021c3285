package unnamed

/**
 * Pairs the welcome View with the Presenter typed to it.
 */
interface WelcomeContract {

    interface View : BaseView {

    }

    interface Presenter : MvpPresenter<View>
}
