package unnamed

/**
 * Loading and error feedback that every screen gives.
 */
interface BaseView : MvpView {
    fun showLoading()

    fun hideLoading()

    fun showError(errorMsg: String?)
}
