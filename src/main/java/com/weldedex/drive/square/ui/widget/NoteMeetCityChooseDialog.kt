/*
 * Lets the user pick a meeting city from a grouped, searchable list. buildAdapterList flattens the
 * groups into rows: a showType 0 header for each group, followed by showType 1 rows for its
 * cities. It keeps a copy of that full list and shows it. Typing, after an 800 ms debounce, or the
 * keyboard search action filters the groups by city name and refills the shown rows in place.
 * Tapping a city row passes its MeetCity to onConfirm and dismisses.
 */
package com.weldedex.drive.square.ui.widget

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldedex.drive.R
import com.weldedex.drive.data.resp.MeetCity
import com.weldedex.drive.data.resp.MeetCityChooseData
import com.weldedex.drive.data.resp.MeetCityList
import com.weldedex.drive.databinding.DialogNoteMeetCityChooseBinding
import com.weldedex.drive.square.ui.adpater.NoteMeetCityChooseListAdapter
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.ToastUtils
import java.util.concurrent.TimeUnit

class NoteMeetCityChooseDialog(context: Context) :
    com.weldedex.drive.base.dialog.BaseDialog<DialogNoteMeetCityChooseBinding>(context), View.OnClickListener {

    private var customListener: CustomListener? = null

    fun setCustomListener(customListener: CustomListener?) {
        this.customListener = customListener
    }

    /**
     * Groups as last passed to buildAdapterList; searchCity scans these.
     */
    private lateinit var originalCityList: MutableList<MeetCityList>
    /**
     * Flattened full list, kept so that an empty search can restore every row.
     */
    private lateinit var originalChooseDataList: MutableList<MeetCityChooseData>
    /**
     * Rows currently shown. This same instance is handed to the adapter in initRV, so afterwards
     * it is only cleared and refilled, never reassigned.
     */
    private lateinit var cityList: MutableList<MeetCityChooseData>
    private lateinit var mAdapter: NoteMeetCityChooseListAdapter

    interface CustomListener {
        fun onCancel()
        fun onConfirm(city: MeetCity)
    }
    override fun initView() {
        initData()
        initRV()
    }


    private fun initRV(){
        mAdapter = NoteMeetCityChooseListAdapter(context, cityList)
        vb.cityList.layoutManager = LinearLayoutManager(context)
        vb.cityList.adapter = mAdapter
        mAdapter.setOnItemClickListener(object : NoteMeetCityChooseListAdapter.OnItemClickListener {
            override fun onClick(position: Int) {
                val cityData = cityList[position]
                // Header rows carry a placeholder city, so a tap on one does nothing.
                if (cityData.showType == 0){return}
                customListener?.onConfirm(cityData.city)
                dismiss()
            }
        })
    }


    private fun initData(){
        originalCityList = mutableListOf()
        originalChooseDataList = mutableListOf()
        cityList = mutableListOf()
    }

    override fun initListener() {
        vb.cancelView.setOnClickListener(this)

        // Because of the safe call, the search chain is built and subscribed only when mDisposable
        // is non-null. skip(1) drops the current text that textChanges emits on subscription, so
        // the list is not refiltered before the user types.
        mDisposable?.add(
            RxTextView.textChanges(vb.inputView).debounce(800, TimeUnit.MILLISECONDS).skip(1)
                .map{
                    it.toString()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    searchCity(it)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ refreshSearchResult(it) },{})
        )


        vb.cityList.setOnTouchListener { _, _ ->
              hideSoftInput(vb.inputView)
             // Returning false leaves the touch for the list to scroll; the listener only hides
             // the keyboard.
             return@setOnTouchListener false
         }

        vb.inputView.setOnEditorActionListener label@{ v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideSoftInput(vb.inputView)
                if (TextUtils.isEmpty(vb.inputView.text)){
                    ToastUtils.show("请输入城市名称！")
                    return@label true
                }
                // Searches at once, without waiting for the debounce; returning true consumes the
                // search action.
                refreshSearchResult(searchCity(vb.inputView.text.toString()))
                return@label true
            }
            return@label false
        }

    }

    private fun refreshSearchResult(newList: List<MeetCityChooseData>){
        cityList.clear()
        if (newList.isNotEmpty()){
            cityList.addAll(newList)
        }
        mAdapter.notifyDataSetChanged()
    }

    private fun searchCity(key: String?): List<MeetCityChooseData>{
        val result = mutableListOf<MeetCityChooseData>()
        if (key.isNullOrEmpty()){
           // With an empty key, this returns an empty result if no groups were loaded, and
           // otherwise the full flattened list.
           return if (originalCityList.isEmpty()) result else originalChooseDataList
        }
        originalCityList.forEach {
            val cityList = it.ciytList
            val cityChild = mutableListOf<MeetCityChooseData>()
            var hasFind = false
            cityList.forEach { city ->
                if (city.cityName.contains(key)){
                    cityChild.add(MeetCityChooseData(1,it.distinguishCode,city))
                    hasFind=true
                }

            }
            if (hasFind){
                // group header row followed by the matching cities
                result.add(MeetCityChooseData(0,it.distinguishCode,
                    MeetCity(0,"","","","")))
                result.addAll(cityChild)
            }
        }
        return result
    }


    /**
     * Requires initView to have created mAdapter and the lists. Rows are added in group order,
     * each header directly before its cities.
     */
    fun buildAdapterList(newList: List<MeetCityList>){
        originalCityList.clear()
        originalCityList.addAll(newList)
        originalCityList.forEach {
            val cityList = it.ciytList
            this.cityList.add(MeetCityChooseData(0,it.distinguishCode,MeetCity(0,"","","","")))
            cityList.forEach { city ->
                this.cityList.add(MeetCityChooseData(1,it.distinguishCode,city))
            }
        }
        originalChooseDataList.addAll(this.cityList)
        mAdapter.notifyDataSetChanged()
    }


    override fun onClick(v: View) {
        if (v.id == R.id.iv_cancel){
            customListener?.onCancel()
            dismiss()
        }
    }

    override val viewBinding: DialogNoteMeetCityChooseBinding
        get() = DialogNoteMeetCityChooseBinding.inflate(layoutInflater)
}
