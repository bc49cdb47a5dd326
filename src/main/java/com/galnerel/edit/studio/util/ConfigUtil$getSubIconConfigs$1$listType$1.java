package com.galnerel.edit.studio.util;

import com.galnerel.edit.studio.bean.IconConfig;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson's type of sub_configs.json: a list of configs.
 */
public final class ConfigUtil$getSubIconConfigs$1$listType$1 extends TypeToken<List<IconConfig>> {
}
