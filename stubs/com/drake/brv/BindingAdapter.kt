/*
 * Stand-in for BRV's BindingAdapter (com.drake.brv), which no registry serves: a RecyclerView adapter
 * whose item layout is chosen by the model's type (addType), binding rows through data binding.
 */
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** Layout for each model class, keyed by its type; the function gets the model and its position. */
    val typePool = mutableMapOf<KType, Any.(Int) -> Int>()

    /** Like typePool, for models matched by an interface they implement. */
    val interfacePool = mutableMapOf<KType, Any.(Int) -> Int>()

    var singleMode = false

    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private var onCreate: (BindingViewHolder.(viewType: Int) -> Unit)? = null
    private var onPayload: (BindingViewHolder.(payloads: List<Any>) -> Unit)? = null

    /** The list shown; kept by reference, so changes to it show after a notify call. */
    @set:JvmName("assignModels")
    var models: List<Any?>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun setModels(models: List<Any?>?) {
        this.models = models
    }

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        pool<M>()[typeOf<M>()] = { layout }
    }

    @Suppress("UNCHECKED_CAST")
    inline fun <reified M> addType(noinline block: M.(position: Int) -> Int) {
        pool<M>()[typeOf<M>()] = block as Any.(Int) -> Int
    }

    @PublishedApi
    internal inline fun <reified M> pool() = if (M::class.java.isInterface) interfacePool else typePool

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    fun onCreate(block: BindingViewHolder.(viewType: Int) -> Unit) {
        onCreate = block
    }

    fun onPayload(block: BindingViewHolder.(payloads: List<Any>) -> Unit) {
        onPayload = block
    }

    override fun getItemCount() = models?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        val model = models!![position] ?: error("No model at position $position")
        val layout = typePool.entries.firstOrNull { it.key.javaClass() == model.javaClass }?.value
            ?: interfacePool.entries.firstOrNull { it.key.javaClass()?.isInstance(model) == true }?.value
            ?: typePool.entries.firstOrNull { it.key.javaClass()?.isInstance(model) == true }?.value
            ?: error("No addType for ${model.javaClass.name}")
        return model.layout(position)
    }

    private fun KType.javaClass() = (classifier as? KClass<*>)?.javaObjectType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val holder = BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
        onCreate?.invoke(holder, viewType)
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(models!![position])
        onBind?.invoke(holder)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int, payloads: MutableList<Any>) {
        val payload = onPayload
        if (payloads.isEmpty() || payload == null) {
            onBindViewHolder(holder, position)
        } else {
            holder.bind(models!![position])
            payload(holder, payloads)
        }
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val context: Context = itemView.context
        var viewBinding: ViewBinding? = null
        private var _data: Any? = null

        /** The model this row shows. */
        val model: Any get() = _data ?: error("Row has no model")

        val modelPosition: Int get() = layoutPosition

        internal fun bind(model: Any?) {
            _data = model
        }

        @Suppress("UNCHECKED_CAST")
        @JvmName("getModelAs")
        fun <M> getModel(): M = model as M

        /** The row's data binding, made once by DataBindingUtil.bind from the row's layout tag. */
        @Suppress("UNCHECKED_CAST")
        fun <B : ViewBinding> getBinding(): B {
            viewBinding?.let { return it as B }
            val binding = DataBindingUtil.bind<ViewDataBinding>(itemView)
                ?: error("Row layout has no data binding")
            viewBinding = binding
            return binding as B
        }
    }
}
