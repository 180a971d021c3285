package unnamed

/**
 * A presenter is attached to its view when the screen is created and detached when it goes.
 */
interface MvpPresenter<V : MvpView> {
    fun attachView(view: V)

    fun detachView()
}
