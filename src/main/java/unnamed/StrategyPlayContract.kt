package unnamed

/**
 * Pairs the play strategy View with the Presenter typed to it.
 */
interface StrategyPlayContract {

    interface View : BaseView {

    }

    interface Presenter : MvpPresenter<View>
}
