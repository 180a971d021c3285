package unnamed

/**
 * Pairs the map screen's View with the Presenter typed to it. The map screen asks nothing of
 * either beyond the base contracts.
 */
interface MapContract {

    interface View : BaseView {

    }

    interface Presenter : MvpPresenter<View>
}
