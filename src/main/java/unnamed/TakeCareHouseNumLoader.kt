/*
 * Use case that passes its string input straight to the repository's getHouseNum and returns the
 * resulting TakeCareHouseNum, with no checks or mapping of its own.
 */
package unnamed

import com.tuya.property.take.care.domain.bean.takecare.TakeCareHouseNum
import com.tuya.property.take.care.domain.repository.IPropertySmartTakeCareRepo

class TakeCareHouseNumLoader(private val repository: IPropertySmartTakeCareRepo) :
    CoroutineUseCase<String, TakeCareHouseNum>() {

    override suspend fun fetch(data: String): TakeCareHouseNum {
        return repository.getHouseNum(data)
    }

}
