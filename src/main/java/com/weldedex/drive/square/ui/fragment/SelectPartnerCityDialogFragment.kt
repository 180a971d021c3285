/*
 * Shows a bottom sheet listing partner cities, loaded through SelectPartnerCityPresenter, and
 * hands the tapped city to an OnSelectCityCallBack before closing. When the presenter reports
 * success, the data is copied into cityList and allCityList, each city gets a pinyin sort letter,
 * and both lists are sorted. cityList is the list the adapter was built on, so every change is
 * made in place and followed by notifyDataSetChanged. The letter sidebar scrolls to a letter's
 * first city, and the search field rebuilds cityList from allCityList. The presenter is attached
 * in onViewCreated before data is requested and detached in onDestroyView.
 */
package com.weldedex.drive.square.ui.fragment

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.weldedex.drive.data.resp.PartnerCityInfo
import com.weldedex.drive.databinding.LayoutSelectPartnerCityBottomBinding
import com.weldedex.drive.square.contract.SelectPartnerCityContract
import com.weldedex.drive.square.presenter.SelectPartnerCityPresenter
import com.ml512.common.ui.R
import com.ml512.common.utils.GlideUtils
import com.ml512.common.widget.shape.ShapeTextView

import java.util.Collections
import java.util.Locale

import unnamed.CharacterParser
import unnamed.LoadingDialog
import unnamed.PinyinHelper
import unnamed.ToastUtils

// 城市选择底部弹窗
class SelectPartnerCityDialogFragment : BottomSheetDialogFragment(), SelectPartnerCityContract.View {

    /**
     * Inflated in onCreateView; being lateinit, any access before that throws.
     */
    private lateinit var binding: LayoutSelectPartnerCityBottomBinding

    private var characterParser: CharacterParser? = null
    /**
     * Created in getPartnersCityListSuccess, right before both lists are sorted with it.
     */
    private var pinyinComparator: PinyinComparator? = null
    /**
     * The list on screen and the adapter's data, so adapter positions index straight into it;
     * search replaces its contents in place.
     */
    private var cityList: MutableList<PartnerCityInfo> = mutableListOf()
    /**
     * The full loaded result, kept so that search can always rebuild cityList from every city.
     */
    private var allCityList: MutableList<PartnerCityInfo> = mutableListOf()

    private var mContext: Context? = null

    /**
     * Created by whichever of onStart or onViewCreated runs first; the null checks keep it to a
     * single instance.
     */
    private var presenter: SelectPartnerCityPresenter? = null
    private fun createPresenter(): SelectPartnerCityPresenter {
        return SelectPartnerCityPresenter()
    }

    private var linearLayoutManager: LinearLayoutManager? = null


    /**
     * Sets sortLetters on every city in cityList in place and returns that same list, or null when
     * it is empty. A null name gets "#", and "重庆市" is fixed to "C". Any other name uses the
     * upper-cased first character of its pinyin, so if getPinyin returned "beijing" the letter
     * would be "B".
     */
    private fun filledContactsData(): MutableList<PartnerCityInfo>? {
        if (cityList!!.size > 0) {
            //进行排序
            for (i in cityList!!.indices) {
                if (cityList!![i].cityName == null) {
                    cityList!![i].sortLetters = "#"
                } else if (cityList!![i].cityName.equals("重庆市")) {
                    cityList!![i].sortLetters = "C"
                } else {
                    //根据获取到传入汉字的拼音
                    var pinyin: String = PinyinHelper.getPinyin(cityList!![i].cityName)

                    //获取首字母，并且是转换成大写之后的字母
                    var s = if (!TextUtils.isEmpty(cityList!![i].cityName!!)) {
                        // Takes only the first pinyin character; Locale.getDefault() decides the
                        // upper-casing.
                        pinyin.substring(0, 1).uppercase(Locale.getDefault())
                    } else {
                        ""
                    }

                    // 正则表达式，判断首字母是否是英文字母
                    if (s.matches("[A-Z]".toRegex())) {
                        cityList!![i].sortLetters = s.uppercase(Locale.getDefault())
                    } else {
                        cityList!![i].sortLetters = "#"
                    }
                }
            }
            return cityList
        }
        return null
    }

    /**
     * 排序的方法,根据 a-z 排序
     */
    class PinyinComparator : Comparator<PartnerCityInfo?> {

        /**
         * Equal letters compare as 0. "@" sorts before everything and "#" after everything, so for
         * "#" against "A" the third branch returns 1 and "#" goes last.
         */
        override fun compare(o1: PartnerCityInfo?, o2: PartnerCityInfo?): Int {
            return if (o1?.sortLetters == o2?.sortLetters) {
                0
            } else if (o1?.sortLetters == "@"
                || o2?.sortLetters == "#"
            ) {
                -1
            } else if (o1?.sortLetters == "#"
                || o2?.sortLetters == "@"
            ) {
                1
            } else {
                // Two ordinary letters compare as strings, so "B" against "S" is negative and B
                // comes first.
                o1?.sortLetters!!.compareTo(o2?.sortLetters!!)
            }
        }
    }

    companion object {
        /**
         * Puts cityCode in the arguments bundle so it survives fragment re-creation; onCreateView
         * reads it back.
         */
        fun getInstance(cityCode: Int): SelectPartnerCityDialogFragment? {
            val fragment = SelectPartnerCityDialogFragment()
            val bundle = Bundle()
            bundle.putInt("cityCode", cityCode)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var mAdapter: SelectCityAdapter? = null

    private var cityCode: Int? = null
    private var cityName: String? = null

    private var loadingDialog: LoadingDialog? = null

    private var onSelectCityCallBack: OnSelectCityCallBack? = null

    /**
     * Returns this so it can be chained after getInstance.
     */
    fun setOnSelectCityCallBack(callback: OnSelectCityCallBack): SelectPartnerCityDialogFragment {
        onSelectCityCallBack = callback
        return this
    }

    /**
     * Both the back key and a touch outside the sheet dismiss it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext())
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LayoutSelectPartnerCityBottomBinding.inflate(layoutInflater, container,false)

        mContext = context

        val args = arguments
        args?.run {
            // Bundle.getInt returns 0 for a missing key, so cityCode is non-null whenever
            // arguments exist and the adapter compares it with each item's cityCode.
            cityCode = getInt("cityCode")
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Non-null here because onStart or onViewCreated has already created the presenter.
        presenter!!.detachView()
    }

    override fun onStart() {
        if (presenter == null) {
            presenter = createPresenter()
        }
        super.onStart()
    }


    /**
     * Leaves a gap at the top of the screen: with a 2000 px screen and a 200 px px_200, the peek
     * height is 1800.
     */
    private fun getPeekHeight(): Int {
        val screenPixelsHeight: Int = resources.displayMetrics.heightPixels
        return screenPixelsHeight - resources.getDimensionPixelSize(com.ml512.common.ui.R.dimen.px_200)
    }

    private fun initBottomSheetDialog() {
        val dialog: BottomSheetDialog? = dialog as BottomSheetDialog?

        val delegate = dialog?.delegate
        // Looks up the sheet container by the Material library's id so its background and behavior
        // can be changed.
        val sheet = delegate?.findViewById<FrameLayout?>(com.google.android.material.R.id.design_bottom_sheet)
        sheet?.background = ColorDrawable(Color.TRANSPARENT)

        sheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.peekHeight = getPeekHeight()
            // Gives the sheet the same height as its peek height, so the collapsed state shows the
            // whole sheet.
            it.layoutParams.height = behavior.peekHeight
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            // With hiding turned off, dragging down cannot hide the sheet; it closes through the
            // close button, a tap outside, or back.
            behavior.isHideable = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (presenter == null) {
            presenter = createPresenter()
        }

        initBottomSheetDialog()
        // Must run before initData so the presenter's callbacks reach this view; initView runs
        // first so the adapter exists when results arrive.
        presenter!!.attachView(this)
        initView(view)
        initData()
    }

    /**
     * One LoadingDialog is created lazily and reused; nothing happens once the fragment has no
     * context.
     */
    override fun showLoading() {
        if (context == null) {
            return
        }
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(context)
        }
        loadingDialog!!.show()
    }

    override fun hideLoading() {
        if (context == null) {
            return
        }
        if (loadingDialog != null) {
            loadingDialog!!.dismiss()
        }
    }

    override fun showError(msg: String?) {
        ToastUtils.show(msg)
        hideLoading()
    }

    override fun showNetworkError() {
        hideLoading()
    }

    private fun initData() {
        showLoading()
        presenter?.getPartnersCityList()
    }

    private fun initView(view: View) { // 取消
        binding.ivClose?.setOnClickListener { this.dismiss() }
        binding.sidrbar.setTextView(binding.dialog)
        initRV()
        // Scans cityList from the start for the first city whose sortLetters equals the touched
        // string's first character. That city is scrolled to the top with offset 0; when none
        // matches, the list stays where it is.
        binding.sidrbar.setOnTouchingLetterChangedListener { s -> //该字母首次出现的位置
            var position = -1

            var i = 0
            val cityListSize: Int = cityList!!.size
            while (i < cityListSize) {
                if (cityList!![i].sortLetters?.equals(s[0].toString()) == true) {
                    position = i
                    break
                }
                i++
            }
            if (position != -1) {
                linearLayoutManager?.scrollToPositionWithOffset(position,0)
            }
        }
    }


    private fun initRV() {
        // The adapter gets cityList itself and the incoming cityCode, which decides which row is
        // highlighted.
        mAdapter = SelectCityAdapter(cityList!!, cityCode)
        mAdapter!!.setHasStableIds(true)
        linearLayoutManager = LinearLayoutManager(context)

        binding.rvContent.layoutManager = linearLayoutManager
        binding.rvContent.adapter = mAdapter


        mAdapter?.addChildClickViewIds(com.weldedex.drive.R.id.item_servicecity_add)
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == com.weldedex.drive.R.id.item_servicecity_add) {
                // position indexes cityList because that list is the adapter's data; the callback
                // runs before the sheet is dismissed.
                val cityInfo = cityList[position]
                onSelectCityCallBack?.onSelectCity(cityInfo)
                dismiss()
            }
        }

        // On the search action, cityList is refilled from allCityList: empty input restores every
        // city, otherwise a city is kept when its name contains the input, such as "州" matching
        // any name that contains it. The order of allCityList carries over, and returning true
        // consumes the action while other actions return false.
        binding.serviceCityEt.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                cityList.clear()
                val input = binding.serviceCityEt.text.toString().trim()
                if (TextUtils.isEmpty(input)){
                    cityList.addAll(allCityList)
                }else{
                    for (i in allCityList.indices){
                        if (allCityList[i].cityName.contains(input)){
                            cityList.add(allCityList[i])
                        }
                    }
                }
                mAdapter!!.notifyDataSetChanged()
                true
            }else{false}
        }
    }

    /**
     * Hides the loader, then fills both lists with the same objects, assigns sort letters, sorts,
     * and refreshes the adapter.
     */
    override fun getPartnersCityListSuccess(data: List<PartnerCityInfo>) {
        hideLoading()
        if (cityList!!.isNotEmpty()) {
            cityList!!.clear()
        }
        cityList!!.addAll(data)
        allCityList.addAll(data)
        // 实例化汉字转拼音类
        characterParser = CharacterParser.getInstance()
        pinyinComparator = PinyinComparator()
        // Sorts cityList in place. allCityList holds the same objects and is sorted the same way,
        // so search results stay sorted.
        filledContactsData()?.let { Collections.sort(it, pinyinComparator) }
        Collections.sort(allCityList, pinyinComparator)
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * 城市adapter
     */
    class SelectCityAdapter(
        datas: MutableList<PartnerCityInfo>,
        val cityCode: Int?,
    ) :
        BaseQuickAdapter<PartnerCityInfo, BaseViewHolder>(com.weldedex.drive.R.layout.item_select_service_city, datas) {

        /**
         * Binds one row: image, highlight state, count text and name. A row is orange with its
         * radio checked only when cityCode is non-null and equals item.cityCode; every other row
         * is grey and unchecked.
         */
        override fun convert(helper: BaseViewHolder, item: PartnerCityInfo) {
            val title = helper.getView<TextView>(com.weldedex.drive.R.id.item_servicecity_name)
            val img = helper.getView<ImageView>(com.weldedex.drive.R.id.item_servicecity_img)
            val jianyi = helper.getView<ShapeTextView>(com.weldedex.drive.R.id.item_servicecity_jianyi)
            val addBtn = helper.getView<RadioButton>(com.weldedex.drive.R.id.item_servicecity_add)

            // Concatenating with "" turns cityPage into a string, so a null value becomes "null".
            // The placeholder drawable and a corner radius of 6 are passed along with it.
            GlideUtils.loadRadiusUrl(img, "" + item.cityPage, R.drawable.default_banner, 6)

            if (cityCode != null) {
                if (cityCode == item.cityCode) {
                    jianyi.setStokeColor(context.resources.getColor(R.color.color_F48F5C))
                    jianyi.setTextColor(context.resources.getColor(R.color.color_F48F5C))
                    addBtn.setChecked(true)
                } else {
                    jianyi.setStokeColor(context.resources.getColor(R.color.color_585858))
                    jianyi.setTextColor(context.resources.getColor(R.color.color_585858))
                    addBtn.setChecked(false)
                }
            } else {
                jianyi.setStokeColor(context.resources.getColor(R.color.color_585858))
                jianyi.setTextColor(context.resources.getColor(R.color.color_585858))
                addBtn.setChecked(false)
            }

            // Shows item.sum inside a fixed Chinese template.
            jianyi.setText("共 " + item.sum + " 条搭子")
            title.setText(item.cityName)
        }
    }


    /**
     * Implemented by the caller and invoked with the chosen city just before the sheet closes.
     */
    interface OnSelectCityCallBack {
        fun onSelectCity(city: PartnerCityInfo)
    }
}
