package com.brivoro.bird.dao;

import java.util.List;
import java.util.Map;

/**
 * 
 * dao接口
 *
 */

public interface DaoInterface {

	/**
	 * 插入数据
	 */
    boolean addCache(Object object);
	
    /**
     * 删除数据
     */
    boolean deleteCache(String whereClause, String[] whereArgs);
	
    /**
     * 更新数据
     */
    boolean updateCache(Object object, String whereClause, String[] whereArgs);
	
    /**
     * 查询数据
     */
    Map<String, Object> viewCache(String whereClause, String[] whereArgs);

    /**
	 * 查询数据
	 */
    List<Map<String, Object>> listCache(String whereClause, String[] whereArgs);

    /**
     * 清空表
     */
    void clearFeedTable();

}
