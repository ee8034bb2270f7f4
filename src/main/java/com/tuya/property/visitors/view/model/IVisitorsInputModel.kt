package com.tuya.property.visitors.view.model

import com.tuya.property.visitors.domain.request.VisitorAddRequest

/**
 * Registering a visitor: the houses of the project, whether visitors may drive in, and the pass.
 */
interface IVisitorsInputModel {
    fun loadHomeTree(spaceTreeId: String)

    fun checkHasCar(projectId: String)

    fun submitVisitor(visitorAddRequest: VisitorAddRequest)
}
