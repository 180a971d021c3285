/*
 * Pairs TaskTail, a BaseView adding no members, with TaskLink, an MvpPresenter typed to it.
 */
package unnamed

interface TaskGroup {

    interface TaskTail : BaseView {

    }

    interface TaskLink : MvpPresenter<TaskTail>
}
