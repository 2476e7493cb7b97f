// Stand-in for the maker's base library (com.welsalia.base), not served by any registry.
package com.welsalia.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.OnItemClickListener
import java.util.concurrent.Executor

/**
 * Data-binding list adapter: each row gets the item under variableId, the listener under
 * listenerVariableId, its position under positionVariableId and the extra variables (0 = not set).
 * extraFlags is accepted for the callers' positional form; no flag is used.
 */
abstract class CommonAdapter<T>(
    private val variableId: Int = 1,
    private val listenerVariableId: Int = 14,
    private val positionVariableId: Int = 0,
    @Suppress("unused") private val extraFlags: Int = 0,
    callback: DiffUtil.ItemCallback<T>,
    private val listener: OnItemClickListener<T>? = null,
    private val variables: Map<Int, Any?>? = null,
) : ListAdapter<T, BaseViewHolder<ViewDataBinding>>(
    AsyncDifferConfig.Builder(callback).setBackgroundThreadExecutor(Executor { it.run() }).build()
) {
    private var lifecycleOwner: LifecycleOwner? = null

    constructor(variableId: Int, callback: DiffUtil.ItemCallback<T>, clickHandler: OnItemClickListener<T>?) :
        this(variableId, 14, 0, 0, callback, clickHandler, null)

    constructor(
        variableId: Int, listenerVariableId: Int, positionVariableId: Int,
        callback: DiffUtil.ItemCallback<T>, listener: OnItemClickListener<T>?
    ) : this(variableId, listenerVariableId, positionVariableId, 0, callback, listener, null)

    constructor(diffCallback: DiffUtil.ItemCallback<T>, listener: OnItemClickListener<T>?) :
        this(1, 14, 0, 0, diffCallback, listener, null)

    constructor(listHelper: DiffUtil.ItemCallback<T>, onItemClickListener: OnItemClickListener<T>?, variableId: Int = 1) :
        this(variableId, 14, 0, 0, listHelper, onItemClickListener, null)

    open fun getLayoutId(): Int = getItemLayoutId()

    open fun getItemLayoutId(): Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> =
        BaseViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), getLayoutId(), parent, false))

    /** Rows observe their bound LiveData with the lifecycle of the page that holds the list. */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        lifecycleOwner = ViewTreeLifecycleOwner.get(recyclerView)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        binding.root.setOnClickListener { listener?.onItemClick(it, item, holder.bindingAdapterPosition) }
        if (variableId != 0) binding.setVariable(variableId, item)
        if (listenerVariableId != 0) binding.setVariable(listenerVariableId, listener)
        if (positionVariableId != 0) binding.setVariable(positionVariableId, position)
        variables?.forEach { (id, value) -> binding.setVariable(id, value) }
        binding.lifecycleOwner = lifecycleOwner
        binding.executePendingBindings()
    }
}
