// Stand-in for the maker's common library (com.welsalia.common), not served by any registry.
package com.welsalia.common.module.mine.vip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.data.bean.GoodInfoWrap

/**
 * VIP page base: lists the goods (item layout "item_price", variable viewModel), selects one on
 * click, buys it through billing (which answers unpaid) and re-checks earlier payments.
 */
abstract class AhzyVipFragment<VB : ViewDataBinding> : BaseVMFragment<VB, BaseViewModel>() {

    abstract fun getLayoutId(): Int
    abstract fun getRecheckText(): TextView
    abstract fun getPriceList(): RecyclerView
    abstract fun getPrivacyText(): TextView
    open fun addGridDecoration(vipGoodRecyclerView: RecyclerView) {}
    open fun getPageSize(): Int = 10
    open fun isPrivacyRequired(): Boolean = true

    private val vipViewModel get() = getViewModel() as AhzyVipViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val list = getPriceList()
        list.layoutManager = GridLayoutManager(requireContext(), 3)
        addGridDecoration(list)
        val adapter = PriceAdapter()
        list.adapter = adapter
        vipViewModel.goods.observe(viewLifecycleOwner) { adapter.notifyDataSetChanged() }
        vipViewModel.loadGoods(getPageSize())
        getPrivacyText().text = if (isPrivacyRequired()) "开通前请阅读并同意《会员服务协议》" else "《会员服务协议》"
        getRecheckText().setOnClickListener {
            toast(if (vipViewModel.recheck()) "已恢复会员" else "未查询到支付记录")
        }
    }

    /** Buys the selected good. */
    fun pay() {
        toast(if (vipViewModel.pay()) "支付成功" else "支付未完成，未开通会员")
    }

    private fun toast(msg: String) = Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()

    private class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class PriceAdapter : RecyclerView.Adapter<Holder>() {
        private val items: List<GoodInfoWrap> get() = vipViewModel.goods.value ?: emptyList()
        // The app's BR id of "viewModel", the item layout's variable.
        private val variableId by lazy {
            Class.forName(requireContext().packageName + ".BR").getField("viewModel").getInt(null)
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val layoutId = parent.resources.getIdentifier("item_price", "layout", parent.context.packageName)
            return Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.binding.setVariable(variableId, item)
            holder.binding.executePendingBindings()
            holder.itemView.setOnClickListener { vipViewModel.select(item) }
        }
    }
}
