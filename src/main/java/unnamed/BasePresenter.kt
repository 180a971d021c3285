package unnamed

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Holds the attached view and the requests started for it; the requests are disposed when the
 * view detaches, so no reply reaches a closed screen.
 */
open class BasePresenter<V : BaseView> : MvpPresenter<V> {
    var view: V? = null
    private val disposables = CompositeDisposable()

    override fun attachView(view: V) {
        this.view = view
    }

    override fun detachView() {
        disposables.clear()
        view = null
    }

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    fun showLoading() {
        view?.showLoading()
    }

    fun hideLoading() {
        view?.hideLoading()
    }
}
