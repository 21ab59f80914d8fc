/*
 * Exposes value-score endpoints under /values for batch creation, listing the caller's own scores,
 * reading one value's configuration and saving scores. Listing and detail wrap their lookups in a
 * success response, while batch and save return the score service's BaseJsonVo directly.
 */
package cc.mirifen.oa.controller;

import cc.mirifen.framework.common.utils.exception.AuthorizeException;
import cc.mirifen.framework.common.utils.login.LoginUtils;
import cc.mirifen.framework.common.vo.BaseJsonVo;
import cc.mirifen.oa.entity.OaValuesScoreEntity;
import cc.mirifen.oa.iservice.OaValuesConfigInterface;
import cc.mirifen.oa.iservice.OaValuesScoreInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 价值观打分
 */
@RestController
@RequestMapping("/values")
public class ValuesController {

    protected Logger logger = LoggerFactory.getLogger(getClass());
    @Autowired
    private OaValuesConfigInterface valuesConfigInterface;
    @Autowired
    private OaValuesScoreInterface valuesScoreInterface;
    @Autowired
    private LoginUtils loginUtils;


    @RequestMapping("/batchCreateValues")
    public BaseJsonVo batchCreateValues() {
        return valuesScoreInterface.batchCreateValues();
    }

    @RequestMapping("/myValues")
    public BaseJsonVo myValues() throws AuthorizeException {
        // The entity serves as the query filter, with only userId set.
        OaValuesScoreEntity search = new OaValuesScoreEntity();
        // The user id comes from the login context, not the request, so a caller can only list
        // their own scores.
        search.setUserId(loginUtils.getUser().getUserId());
        return BaseJsonVo.success(valuesScoreInterface.getList(search));
    }

    @RequestMapping("/getValueDetail")
    public BaseJsonVo getValueDetail(Integer valueId) {
        // valueId is not checked, so a null id goes straight to selectByPrimaryKey, and whatever
        // it returns, null included, is wrapped as success.
        return BaseJsonVo.success(valuesConfigInterface.selectByPrimaryKey(valueId));
    }

    @RequestMapping("/saveValues")
    public BaseJsonVo saveValues(String values) {
        // The raw values string is passed on unparsed, and the service alone interprets its format
        // and builds the response.
        return valuesScoreInterface.saveValues(values);
    }


}
