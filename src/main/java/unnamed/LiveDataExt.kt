package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * 将[LiveData]类型转换为[MutableLiveData]，如果原[LiveData]不是[MutableLiveData]，则会抛出类型转换异常。
 *
 * @param [T] 数据的类型。
 * @return [MutableLiveData] 对象。
 */
fun <T> LiveData<T>.asMutable(): MutableLiveData<T> = this as MutableLiveData<T>

/**
 * 使用指定的状态更新函数对[MutableLiveData]中的值进行更新，当前值为null时不更新。
 *
 * @param reducer 状态更新函数，接受一个T类型的参数并返回一个新的T类型的值。
 */
inline fun <T> MutableLiveData<T>.reduce(reducer: T.() -> T) {
    // A null value is left unchanged and the reducer is not run; assignment uses setValue, so main
    // thread only.
    value?.let { value = it.reducer() }
}
