package unnamed

/**
 * Marker of every MVP view.
 */
interface MvpView
