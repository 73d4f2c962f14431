package com.quaveto.bosshr.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述： json解析工具 fastJSON
 */
public class FastJsonTools {
	
	/**
	 * 方法描述：getBean方法, 使用fastJson 提供json字符串，解析成为clazz的类对象
	 * @param: json整体字符串， clazz 类对象
	 */
	public static <T> T getBean(String json, Class<T> clazz) {
		// On any parse exception the stack trace is printed and null is returned, so callers must
		// check for null.
		T t = null;
		try {
			t = JSON.parseObject(json, clazz);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return t;
	}
	
	/**
	 * 方法描述：getBeanList方法
	 * @param:json字符串， clazz 类对象
	 */
	public static <T> List<T> getBeanList(String json, Class<T> clazz) {
		// This empty list is returned only when parsing throws. A successful parse replaces it
		// with fastjson's own result.
		List<T> list=new ArrayList<T>();
		try {
			list = JSON.parseArray(json, clazz);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

	public static List<Map<String, Object>> getlistMap(String json){
		List<Map<String, Object>> list =new ArrayList<Map<String, Object>>();
		try {
			// On an exception the stack trace is printed and the empty list is returned.
			list = JSON.parseObject(json, new TypeReference<List<Map<String, Object>>>(){});
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}
	
	public static Map<String, Object> getMap(String json){
		Map<String, Object> map =new HashMap<>();
		try {
			// On an exception the stack trace is printed and the empty map is returned.
			map = JSON.parseObject(json, new TypeReference<Map<String, Object>>(){});
		} catch (Exception e) {
			e.printStackTrace();
		}
		return map;
	}
}
