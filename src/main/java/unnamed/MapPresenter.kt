package unnamed

/**
 * Presenter of the map screen. The route search and the markers are done by the screen itself, so
 * this presenter only holds the attached view.
 */
class MapPresenter : BasePresenter<MapContract.View>(), MapContract.Presenter
