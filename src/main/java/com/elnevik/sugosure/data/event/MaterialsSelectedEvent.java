/*
 * An RxBusEvent carrying a list of Material objects chosen elsewhere.
 */
package com.elnevik.sugosure.data.event;

import com.elnevik.sugosure.data.model.basic.materials.Material;

import java.util.ArrayList;

public class MaterialsSelectedEvent implements RxBusEvent {

    private ArrayList<Material> materials;

    /**
     * The list reference is stored as passed, so later changes made by the sender are visible to
     * whoever reads this event.
     */
    public MaterialsSelectedEvent(ArrayList<Material> materials) {
        this.materials = materials;
    }

    public ArrayList<Material> getMaterials() {
        return materials;
    }
}
