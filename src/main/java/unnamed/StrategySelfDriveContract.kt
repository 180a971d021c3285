package unnamed

/**
 * Pairs the self-drive strategy View with the Presenter typed to it.
 */
interface StrategySelfDriveContract {

    interface View : BaseView {

    }

    interface Presenter : MvpPresenter<View>
}
