/*
 * Lets the user search cities by name and pick one from the results, which is reported through
 * CustomListener. A search starts either from the keyboard's search action or after typing pauses.
 * Each search calls cityQuery and refills cityList, which the adapter shares by reference. Picking
 * a row confirms that city and dismisses the dialog, cancel reports onCancel and dismisses it, and
 * every dismiss first hides the soft keyboard.
 */
package com.weldedex.drive.square.ui.widget

import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldedex.drive.R
import com.weldedex.drive.base.dialog.BaseDialog
import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.resp.CityInfo
import com.weldedex.drive.databinding.DialogNoteCityChooseBinding
import com.weldedex.drive.square.ui.adpater.NoteCityChooseListAdapter
import com.jakewharton.rxbinding2.widget.RxTextView
import com.ml512.common.net.RxException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import unnamed.BaseObserver
import unnamed.NetManager
import unnamed.ResultTransformer
import unnamed.RxSchedulers
import unnamed.ToastUtils

class NoteCityChooseDialog(context: Context) : BaseDialog<DialogNoteCityChooseBinding>(context,
  com.ml512.common.ui.R.style.inputDialog), View.OnClickListener {
  override val viewBinding: DialogNoteCityChooseBinding
    get() = DialogNoteCityChooseBinding.inflate(layoutInflater)
  private lateinit var cityList: MutableList<CityInfo>
  private lateinit var mAdapter: NoteCityChooseListAdapter

  private fun doSearch(key: String) {
    val map = HashMap<String, String>()
    map["cityName"] = key
    NetManager.getInstance()
      .create(ApiService::class.java).cityQuery(map)
      .compose(ResultTransformer())
      .observeOn(RxSchedulers.mainThread())
      .subscribeWith(object : BaseObserver<List<CityInfo>>() {
        override fun onStart() {
          super.onStart()
          // Registers this request through addDispose so it is tracked with the dialog's other
          // subscriptions.
          addDispose(this)

        }

        override fun onNext(t: List<CityInfo>?) {
          refreshSearchResult(t)
        }

        // Only network errors raise a toast; any other failure leaves the current list as it was.
        override fun onError(rxException: RxException?) {
          if (rxException != null && rxException.isNetworkError) {
            ToastUtils.show(com.ml512.common.R.string.common_text_error_connect_network)
          }
        }
      })
  }

  interface CustomListener {
    fun onConfirm(city: CityInfo)
    fun onCancel()
  }

  private var customListener: CustomListener? = null

  fun setCustomListener(customListener: CustomListener?) {
    this.customListener = customListener
  }

  private fun initData() {
    cityList = ArrayList()
  }

  private fun initRV() {
    // The adapter holds cityList itself, so refreshSearchResult has to clear and refill this same
    // list for notifyDataSetChanged to show the new rows.
    mAdapter = NoteCityChooseListAdapter(context, cityList)
    vb.cityList.layoutManager = LinearLayoutManager(context)
    vb.cityList.adapter = mAdapter
    mAdapter.setOnItemClickListener(object : NoteCityChooseListAdapter.OnItemClickListener {
      override fun onClick(position: Int) {
        customListener?.onConfirm(cityList[position])
        dismiss()
      }
    })

  }

  private fun refreshSearchResult(list: List<CityInfo>?) {
    cityList.clear()
    // A null or empty result still clears the list, so an unmatched name shows no rows.
    if (!list.isNullOrEmpty()) {
      cityList.addAll(list)
    }

    mAdapter.notifyDataSetChanged()
  }


  override fun dismiss() {
    hideSoftInput(vb.inputView)
    super.dismiss()
  }

  override fun initListener() {
    vb.cancelView.setOnClickListener(this)
    // Returning false leaves the touch to the list, so scrolling still works while the keyboard
    // hides.
    vb.cityList.setOnTouchListener { v, event ->
      hideSoftInput(vb.inputView)
      false
    }
    // The watcher is added only when mDisposable is non-null. If the user types "abc" quickly and
    // then pauses, there is one doSearch("abc") about 800 ms after the last key. Stream errors go
    // to the empty Consumer.
    mDisposable?.let {
      it.add(RxTextView.textChanges(vb.inputView)
        .debounce(800, TimeUnit.MILLISECONDS)
        .skip(1) //跳过初始值
        .map {
          it.toString()
        }
        .observeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread()) //主线程显示
        .subscribe(Consumer { s -> doSearch(s) }, Consumer {}))
    }

    vb.inputView.setOnEditorActionListener { _, actionId, _ ->
      when (actionId) {

        EditorInfo.IME_ACTION_SEARCH -> {
          hideSoftInput(vb.inputView)
          when {
            // Empty input shows a toast instead of searching; both branches return true, so the
            // action is consumed.
            vb.inputView.text.isNullOrEmpty() -> {
              ToastUtils.show("请输入城市名称！")
              true
            }
            else -> {
              doSearch(vb.inputView.text.toString())
              true
            }
          }
        }

        else -> false
      }

    }

  }

  override fun initView() {
    vb.inputView.requestFocus()
    // cityList has to exist before initRV hands it to the adapter.
    initData()
    initRV()
  }

  override fun onClick(v: View) {
    when (v.id) {
      R.id.iv_cancel -> {
        customListener?.onCancel()
        dismiss()
      }
    }
  }
}
