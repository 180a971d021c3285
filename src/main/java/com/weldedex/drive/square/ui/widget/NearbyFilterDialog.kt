/*
 * Lets the user edit a nearby-people filter made of distance, sex and an online flag, then hands
 * it to a listener. Every click goes through one onClick that picks an action by view id. The
 * set…Choose methods it calls update both the on-screen selection and the shared mFilter.
 * setFilter can preload an earlier request. Confirm passes mFilter itself, not a copy, to
 * onConfirm, and both confirm and cancel dismiss the dialog.
 */
package com.weldedex.drive.square.ui.widget

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.weldedex.drive.R
import com.weldedex.drive.data.req.NearbyPeopleReq
import com.weldedex.drive.databinding.DialogNearbyFilterBinding

class NearbyFilterDialog @JvmOverloads constructor(context: Context, themeStyle: Int = com.ml512.common.ui.R.style.dialog) : Dialog(context, themeStyle), View.OnClickListener {

    private lateinit var vb: DialogNearbyFilterBinding

    /**
     * The single filter that every choice edits in place; setFilter copies fields into it and does
     * not replace it.
     */
    private var mFilter = NearbyPeopleReq()

    init {
        initView()
    }

    private fun initView() {
        // Zero decor padding, MATCH_PARENT width and a transparent background let the bound layout
        // span the full screen width.
        window?.decorView?.setPadding(0, 0, 0, 0)
        val attributes = window?.attributes
        attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = attributes
        window?.decorView?.setBackgroundColor(0)
        vb = DialogNearbyFilterBinding.inflate(layoutInflater)
        setContentView(vb.root)
        vb.cancelView.setOnClickListener(this)
        vb.submitView.setOnClickListener(this)
        vb.distance20kmLayout.setOnClickListener(this)
        vb.distance15kmLayout.setOnClickListener(this)
        vb.distance10kmLayout.setOnClickListener(this)
        vb.distance5kmLayout.setOnClickListener(this)
        vb.distance2kmLayout.setOnClickListener(this)
        vb.maleButton.setOnClickListener(this)
        vb.femaleButton.setOnClickListener(this)
        vb.unlimitedButton.setOnClickListener(this)

        // Runs on user toggles and also when setFindOnlineChoose changes isChecked, so a toggle
        // always writes 1 or 0.
        vb.findOnlineSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mFilter.online = 1
            } else {
                mFilter.online = 0
            }
        }

    }

    /**
     * Clears all five rows, then selects only the row exactly equal to distance; any other value,
     * e.g. 3.0, leaves every row unselected and mFilter.distance unchanged.
     */
    private fun setDistanceChoose(distance: Double) {
        vb.distance2kmLayout.isSelected = false
        vb.distance5kmLayout.isSelected = false
        vb.distance10kmLayout.isSelected = false
        vb.distance15kmLayout.isSelected = false
        vb.distance20kmLayout.isSelected = false
        if (distance == 2.0) {
            mFilter.distance = 2.0
            vb.distance2kmLayout.isSelected = true
        } else if (distance == 5.0) {
            mFilter.distance = 5.0
            vb.distance5kmLayout.isSelected = true
        } else if (distance == 10.0) {
            mFilter.distance = 10.0
            vb.distance10kmLayout.isSelected = true
        } else if (distance == 15.0) {
            mFilter.distance = 15.0
            vb.distance15kmLayout.isSelected = true
        } else if (distance == 20.0) {
            mFilter.distance = 20.0
            vb.distance20kmLayout.isSelected = true
        }
    }

    private fun setFindOnlineChoose(online: Int) {
        // Changing isChecked can fire the switch listener, which writes 1 or 0; the assignment
        // after it makes the passed value win, so online = 2 stays 2 while the switch shows
        // unchecked.
        vb.findOnlineSwitch.isChecked = online == 1
        mFilter.online = online
    }

    private fun setSexChoose(sex: Int) {
        // A sex value other than 0, 1 or 2 is still stored, but this call checks no button for it.
        mFilter.sex = sex
        when (sex) {
            0 -> vb.unlimitedButton.isChecked = true
            1 -> vb.maleButton.isChecked = true
            2 -> vb.femaleButton.isChecked = true
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_cancel -> {
                customListener?.onCancel()
                dismiss()
            }
            R.id.tv_submit -> {
                customListener?.onConfirm(mFilter)
                dismiss()
            }
            R.id.ll_2km -> setDistanceChoose(2.0)
            R.id.ll_5km -> setDistanceChoose(5.0)
            R.id.ll_10km -> setDistanceChoose(10.0)
            R.id.ll_15km -> setDistanceChoose(15.0)
            R.id.ll_20km -> setDistanceChoose(20.0)
            R.id.rb_male -> setSexChoose(1)
            R.id.rb_female -> setSexChoose(2)
            R.id.rb_unlimited -> setSexChoose(0)
        }
    }

    /**
     * Reuses the click setters so the views and mFilter both reflect the request; the passed
     * object itself is not kept.
     */
    fun setFilter(nearbyPeopleReq: NearbyPeopleReq) {
        setSexChoose(nearbyPeopleReq.sex)
        setDistanceChoose(nearbyPeopleReq.distance)
        setFindOnlineChoose(nearbyPeopleReq.online)
    }

    interface CustomListener {
        fun onConfirm(filter: NearbyPeopleReq)
        fun onCancel()
    }

    private var customListener: CustomListener? = null

    fun setCustomListener(customListener: CustomListener?) {
        this.customListener = customListener
    }
}
