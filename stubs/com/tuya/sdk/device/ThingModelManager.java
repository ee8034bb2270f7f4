// Stand-in for the device SDK's thing-model cache (com.tuya.sdk.device.ThingModelManager). The models are
// listed in <cloud.data>/thing_models.json as a JSON array of thing models
// ({"productId":"..","productVersion":"..","services":[{"properties":[{"abilityId":1,"code":"switch"}]}]});
// no file or no model of that product id and version gives null.
package com.tuya.sdk.device;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.sdk.bean.SyteNoThingModel;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

public class ThingModelManager {
    private static final ThingModelManager INSTANCE = new ThingModelManager();

    public static ThingModelManager getInstance() {
        return INSTANCE;
    }

    public SyteNoThingModel getThingModel(String productId, String productVersion) {
        String dir = System.getProperty("cloud.data");
        if (dir == null) {
            return null;
        }
        File file = new File(dir, "thing_models.json");
        if (!file.isFile()) {
            return null;
        }
        try {
            List<SyteNoThingModel> models = JSON.parseArray(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), SyteNoThingModel.class);
            for (SyteNoThingModel model : models) {
                if (productId != null && productId.equals(model.getProductId())
                        && (productVersion == null ? model.getProductVersion() == null : productVersion.equals(model.getProductVersion()))) {
                    return model;
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }
}
