package com.calnotro.ec.jst.client;

import com.calnotro.fw.common.util.PropertiesKit;

/**
 * 聚水潭Client配置。
 */
public class JstClientConfig {
    /**
     *  聚水潭配置文件名称。
     */
    public static final String JST_CLIENT_CONFIG_PROP_FILE_NAME = "config/jst_client_config";

    /**
     * 聚水潭API URL路径。
     */
    public static final String JST_API_URL = PropertiesKit.getBundleProperties(JST_CLIENT_CONFIG_PROP_FILE_NAME, "JST_API_URL");
}
