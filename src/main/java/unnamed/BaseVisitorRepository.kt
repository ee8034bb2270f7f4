/*
 * Abstract base for visitor repositories that adds nothing to the visitor repository interface.
 */
package unnamed

import com.tuya.property.visitors.domain.repository.IVisitorRepository

abstract class BaseVisitorRepository : IVisitorRepository
