/*
 * Presenter for the self-drive screen that binds StrategySelfDriveContract to BasePresenter and
 * issues no requests.
 */
package com.weldedex.drive.square.presenter

import unnamed.BasePresenter
import unnamed.StrategySelfDriveContract

class StrategySelfDrivePresenter : BasePresenter<StrategySelfDriveContract.View>(), StrategySelfDriveContract.Presenter{
    val tag: String = "StrategySelfDrivePresenter"
}
