/*
 * Maps bean classes marked with RestTable onto query, create, modify, delete and process-order
 * requests, and turns query rows back into bean instances by reflection. A query builds a
 * QueryRequest from the class annotation, adding the table name, count flag, columns and default
 * filter. It sends the request through quamevanClient and parses the first response's rows into
 * new beans. When sub-queries are on, each field marked RestOneToMany or RestOneToOne is filled by
 * one paged child query, filtered by an IN list of the parents' key values, whose rows are then
 * matched back to parents by key. Writes flatten a bean with parseColumnValue, and processOrder
 * also adds one detail parameter per related field.
 */
package com.quamevan.framework.restapi;

import com.quamevan.framework.common.util.CommonStringUtil;
import com.quamevan.framework.common.util.DateTimeHelper;
import com.quamevan.framework.restapi.annotation.RestColumn;
import com.quamevan.framework.restapi.annotation.RestOneToMany;
import com.quamevan.framework.restapi.annotation.RestOneToOne;
import com.quamevan.framework.restapi.annotation.RestTable;
import com.quamevan.framework.restapi.model.BaseRestBean;
import com.quamevan.framework.restapi.model.ObjectOperateType;
import com.quamevan.framework.restapi.model.ParseBeanColumnValueResult;
import com.quamevan.framework.restapi.parser.filter.QueryFilterParserManager;
import com.quamevan.framework.restapi.request.ObjectCreateRequest;
import com.quamevan.framework.restapi.request.ObjectDeleteRequest;
import com.quamevan.framework.restapi.request.ObjectModifyRequest;
import com.quamevan.framework.restapi.request.ProcessOrderDetailParam;
import com.quamevan.framework.restapi.request.ProcessOrderDetailRow;
import com.quamevan.framework.restapi.request.ProcessOrderMasterParam;
import com.quamevan.framework.restapi.request.ProcessOrderRequest;
import com.quamevan.framework.restapi.request.QueryFilterCombine;
import com.quamevan.framework.restapi.request.QueryFilterParam;
import com.quamevan.framework.restapi.request.QueryOrderByParam;
import com.quamevan.framework.restapi.request.QueryRequest;
import com.quamevan.framework.restapi.response.ObjectCreateResponse;
import com.quamevan.framework.restapi.response.ObjectDeleteResponse;
import com.quamevan.framework.restapi.response.ObjectModifyResponse;
import com.quamevan.framework.restapi.response.ProcessOrderResponse;
import com.quamevan.framework.restapi.response.QueryResponse;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Maps classes annotated with RestTable onto table requests sent through quamevanClient. Every
 * public method catches its exceptions, prints them and returns null or an empty result instead of
 * throwing.
 */
public class QuamevanRestService {
	/**
	 * Every request in this class goes through this one client, and only the constructors assign
	 * it.
	 */
	protected DefaultQuamevanClient quamevanClient;
	/**
	 * Page size for the queryTable overloads without start and range; autoLoopQuery keeps
	 * requesting pages of this size, so 250 rows take three requests starting at 0, 100 and 200.
	 */
	protected static final int DEFAULT_QUERY_RANGE = 100;
	/**
	 * Page size for the child-table queries issued by querySubTable, which are also fetched page
	 * after page by autoLoopQuery.
	 */
	protected static final int DEFAULT_SUB_QUERY_RANGE = 1000;
	
	/**
	 * Leaves quamevanClient null, so a subclass constructor must assign it before any request is
	 * made.
	 */
	protected QuamevanRestService() {
	}
	
	public QuamevanRestService(String serverUrl, String authUser, String authPass) {
		quamevanClient = new DefaultQuamevanClient(serverUrl,authUser,authPass);
	}
	
	public QuamevanRestService(String serverUrl, String authUser, String authPass,int connectiontime, int readtime) {
		quamevanClient = new DefaultQuamevanClient(serverUrl,authUser,authPass,connectiontime,readtime);
	}
	
	/**
	 * Count is always requested because autoLoopQuery needs the total to know when to stop.
	 * Columns come from a fresh instance built by the no-argument constructor; if that fails or
	 * toQueryColumns gives an empty array, no columns are set on the request. The table name is
	 * empty when the class has no RestTable.
	 */
	private QueryRequest buildQueryRequest(Class<? extends BaseRestBean> entityBean, int start,int range,List<QueryFilterParam> filterParams,List<QueryOrderByParam> orderbyparams){
		String strTableName = parseRestBeanTableName(entityBean);
		QueryRequest qRequest = new QueryRequest();
		qRequest.setTableName(strTableName);
		qRequest.setRange(range);
		qRequest.setStart(start);
		qRequest.setCount(true);
		qRequest.setFilterParams(filterParams);
		qRequest.setOrderBy(orderbyparams);
		String[] arrQueryColumns = new String[0];
		try {
			arrQueryColumns = entityBean.newInstance().toQueryColumns();
		} catch (Exception e) {
			e.printStackTrace();
		}
		if(arrQueryColumns.length > 0){
			qRequest.setColumns(arrQueryColumns);
		}
		return qRequest;
	}
	
	/**
	 * Never returns null: a null result, a non-success status, an empty response list or null rows
	 * all give an empty list. Only the first response in the list is read, and each row map fills
	 * a new bean through parseRestBean.
	 */
	private List<BaseRestBean> parseQueryResponse(Class<? extends BaseRestBean> entityBean,ExecuteRestfulResponse<QueryResponse> result) throws IllegalAccessException, InstantiationException {
		List<BaseRestBean> qResultBeanList = new ArrayList<BaseRestBean>();
		if(result != null){
			if (result.getSipStatus() == QuamevanSipStatus.SUCCESS) {
				if (result.getResponseList() != null && result.getResponseList().size() > 0) {
					QueryResponse queryResponse = result.getResponseList().get(0);
					List<Map<String,Object>> rowsList = queryResponse.getRows();
					if (rowsList != null) {
						for (Map<String,Object> map :rowsList) {
							BaseRestBean  resultBean = entityBean.newInstance();
							resultBean.parseRestBean(map);
							qResultBeanList.add(resultBean);
						}
					}
				}
			}
		}
		return qResultBeanList;
	}
	
	/**
	 * Empty string when the class carries no RestTable.
	 */
	private String parseRestBeanTableName(Class<? extends BaseRestBean> entityBean){
		String strTableName = "";
		RestTable annotation = entityBean.getAnnotation(RestTable.class);
		if (annotation != null) {
			strTableName = annotation.tableName();
		}
		return strTableName;
	}
	
	/**
	 * Falls back to tableName when updateTableName is null or empty; processOrder uses this as the
	 * target table for the master and for each detail.
	 */
	private String parseRestBeanUpdateTableName(Class<? extends BaseRestBean> entityBean){
		String strUpdateTableName = "";
		RestTable annotation = entityBean.getAnnotation(RestTable.class);
		if (annotation != null) {
			strUpdateTableName = annotation.updateTableName();
			if (CommonStringUtil.isNullOrEmpty(strUpdateTableName)) {
				strUpdateTableName = annotation.tableName();
			}
		}
		return strUpdateTableName;
	}
	
	/**
	 * Same fallback as the update table name, but with refTableName; it is only set on detail
	 * parameters.
	 */
	private String parseRestBeanRefTableName(Class<? extends BaseRestBean> entityBean){
		String strRefTableName = "";
		RestTable annotation = entityBean.getAnnotation(RestTable.class);
		if (annotation != null) {
			strRefTableName = annotation.refTableName();
			if (CommonStringUtil.isNullOrEmpty(strRefTableName)) {
				strRefTableName = annotation.tableName();
			}
		}
		return strRefTableName;
	}
	
	/**
	 * Returns null when the class is null, has no RestTable, or its defaultQueryFilter is empty;
	 * otherwise the filter text is passed through QueryFilterParserManager and wrapped as an
	 * AND-combined parameter with an empty first argument.
	 */
	private QueryFilterParam buildDefaultFilterParam(Class<? extends BaseRestBean> entityBean) {
		QueryFilterParam  filterparam = null;
		if(entityBean == null){
			return  filterparam;
		}
		RestTable annotation = entityBean.getAnnotation(RestTable.class);
		if (annotation == null) {
			return filterparam;
		}
		String strDefaultQueryFilter = annotation.defaultQueryFilter();
		if (!CommonStringUtil.isNullOrEmpty(strDefaultQueryFilter)) {
			strDefaultQueryFilter = QueryFilterParserManager.getInstance().parse(strDefaultQueryFilter);
			 filterparam = new QueryFilterParam("", strDefaultQueryFilter, QueryFilterCombine.AND);
		}
		return filterparam;
	}
	
	/**
	 * getDeclaredFields returns only fields declared on this class, not inherited ones, and in no
	 * guaranteed order. A field with both annotations is added once.
	 */
	private List<Field> getOneToOneManyFieldList(Class<? extends BaseRestBean> entityBean){
		List<Field> listOneToOneFields = new ArrayList<Field>();
		Field[] fields = entityBean.getDeclaredFields();
		for(Field field:fields){
			if(field.isAnnotationPresent(RestOneToMany.class)){
				listOneToOneFields.add(field);
			}else if(field.isAnnotationPresent(RestOneToOne.class)){
				listOneToOneFields.add(field);
			}
		}
		return listOneToOneFields;
	}
	/**
	 * "ID" ascending is used only when the class has no RestTable; with the annotation, its
	 * orderColumnName is taken even if it is empty.
	 */
	private QueryOrderByParam buildDefaultOrderByParam(Class<? extends BaseRestBean> entityBean){
		String strOrderByColumn = "ID";
		boolean isASC = true;
		RestTable annotation = entityBean.getAnnotation(RestTable.class);
		if (annotation != null) {
			strOrderByColumn = annotation.orderColumnName();
			isASC = annotation.isOrderASC();
		}
		return new QueryOrderByParam(strOrderByColumn, isASC);
	}
	
	/**
	 * Returns an empty list when the parent list is null or empty, the class is null, or no parent
	 * has a non-null key value, so querySubTable then sends no child request.
	 */
	private List<QueryFilterParam> buildChildTableQueryFilterParam(Class<? extends BaseRestBean> entityBean,String strParentKey,String strChildKey,List<BaseRestBean> list) {
		List<QueryFilterParam> listQueryFilterParam = new ArrayList<QueryFilterParam>();
		if(list == null){
			return listQueryFilterParam;
		}
		if(list.size() == 0){
			return listQueryFilterParam;
		}
		if(entityBean == null){
			return listQueryFilterParam;
		}
		// collect the parent key values as a quoted, comma separated list
		StringBuffer sbAKValue = new StringBuffer();
		for(BaseRestBean resultBean :list){
				try {
					// The parent key is looked up on the bean's runtime class with
					// getDeclaredField, so it must be declared directly there; a missing field is
					// printed and that parent is skipped.
					Field field_Key = resultBean.getClass().getDeclaredField(strParentKey);
					if (field_Key != null) {
						field_Key.setAccessible(true);
						Object oParentKey = field_Key.get(resultBean);
						if(oParentKey != null){
							if(!CommonStringUtil.isNullOrEmpty(sbAKValue.toString())){
								sbAKValue.append(",");
							}
							// Embedded single quotes are doubled and duplicates are not removed:
							// parents with keys 7, 7 and O'Hara give '7','7','O''Hara'.
							sbAKValue.append("'" + oParentKey.toString().replace("'", "''")+"'");
						}
					}
				} catch (NoSuchFieldException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
		}
					   
		if(sbAKValue.length() == 0){
			return listQueryFilterParam;
		}
		try {
			// The child key field must carry RestColumn, whose name gives the server column.
			// Without it the IN filter is not added, and only the default filter, if any, is
			// returned.
			Field field_Key = entityBean.getDeclaredField(strChildKey);
			if(field_Key.isAnnotationPresent(RestColumn.class))
			{
				RestColumn annotation = field_Key.getAnnotation(RestColumn.class);
				QueryFilterParam fp = new QueryFilterParam("", annotation.name() + " IN (" + sbAKValue.toString() + ")");
				listQueryFilterParam.add(fp);
			}
		} catch (NoSuchFieldException e2) {
			e2.printStackTrace();
		}
		
		// The child class's own default filter is sent together with the key filter.
		QueryFilterParam filterParam = buildDefaultFilterParam(entityBean);
		if(filterParam != null)
		{
			listQueryFilterParam.add(filterParam);
		}
		
		return listQueryFilterParam;
	}
	
	
	
	/**
	 * Same single-page query with child tables loaded.
	 */
	public List<BaseRestBean> queryTable(Class<? extends BaseRestBean> entityBean,int start,int range,List<QueryFilterParam> filterparams,List<QueryOrderByParam> orderbyparams) {
		return queryTable(entityBean,start,range,filterparams,orderbyparams,true);
	}

	/**
	 * Fetches one page at the given start and range, without looping. The default filter is
	 * appended to the caller's own list, so reusing that list across calls adds it again. Returns
	 * null only when an exception is caught; child tables are loaded for the returned page only.
	 */
	public List<BaseRestBean> queryTable(Class<? extends BaseRestBean> entityBean,int start,int range,List<QueryFilterParam> filterparams,List<QueryOrderByParam> orderbyparams,boolean bSubQuery) {
		List<BaseRestBean> qResultBeanList = null;
		try {
			
			QueryFilterParam filterParam = buildDefaultFilterParam(entityBean);
			if(filterParam != null)
			{
				if(filterparams == null)
				{
					filterparams = new ArrayList<QueryFilterParam>();
				}
				filterparams.add(filterParam);
			}
			QueryRequest qRequest = buildQueryRequest(entityBean,start,range,filterparams,orderbyparams);
			ExecuteRestfulResponse<QueryResponse> result = quamevanClient.execute(qRequest);
			qResultBeanList = parseQueryResponse(entityBean,result);
			if (bSubQuery) {
				querySubTable(entityBean, qResultBeanList);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return qResultBeanList;
	}
	
	// assigns to each parent bean the child beans whose child key matches its parent key
	private void setParentBeanChildList(Field field_Child,List<BaseRestBean> listParentBean,String strParentKey,List<BaseRestBean> listChildBean,String strChildKey){
		
		// Parents with a null key or a failing field lookup are left as they were; an exception
		// for one parent is printed and the loop moves to the next.
		for(BaseRestBean parentbean :listParentBean){
			try {
				Field field_Key = parentbean.getClass().getDeclaredField(strParentKey);
				if (field_Key != null) {
					field_Key.setAccessible(true);
					Object oParentKey = field_Key.get(parentbean);
					if(oParentKey != null){
						String strParentKeyValue = oParentKey.toString();
						List<BaseRestBean> childlist = new ArrayList<BaseRestBean>();
						for (Iterator<BaseRestBean> iterator = listChildBean.iterator(); iterator.hasNext();) {
							BaseRestBean childbean = iterator.next();
							Field field_ChildKey = childbean.getClass().getDeclaredField(strChildKey);
							field_ChildKey.setAccessible(true);
							Object oChildKey = field_ChildKey.get(childbean);
							if (oChildKey != null) {
								// Keys are compared as strings with
								// CommonStringUtil.equalsIgnoreCase. A matched child is removed
								// from the shared child list, so it goes to the first matching
								// parent only, and later parents scan fewer children. With parents
								// 1 and 2 and children keyed 1, 2, 1, parent 1 gets two children
								// and parent 2 gets one.
								if (CommonStringUtil.equalsIgnoreCase(strParentKeyValue, oChildKey.toString())) {
									childlist.add(childbean);
									iterator.remove();
								}
							}
						}
						
						field_Child.setAccessible(true);
						// A one-to-one field gets the first matching child and is left untouched
						// when none match; a one-to-many field always receives a new list, which
						// may be empty.
						if (field_Child.isAnnotationPresent(RestOneToOne.class)) {
							if (childlist.size() > 0) {
								field_Child.set(parentbean, childlist.get(0));
							}
						}else{
							field_Child.set(parentbean, childlist);
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
	}
	
	// requests page after page until all rows reported by the count are fetched
	private List<BaseRestBean> autoLoopQuery(Class<? extends BaseRestBean> entityBean,QueryRequest qRequest,boolean isSub)
			throws RestfulException, InstantiationException, IllegalAccessException {
		List<BaseRestBean> listBaseRestBean = new ArrayList<BaseRestBean>();
		ExecuteRestfulResponse<QueryResponse> result = quamevanClient.execute(qRequest);
		int iPage = 0;
		// The loop ends on a null result, a non-success status, an empty response list, a zero
		// count, or once the rows fetched cover the count.
		while(result != null){
			if (result.getSipStatus() == QuamevanSipStatus.SUCCESS) {
				if (result.getResponseList() != null && result.getResponseList().size() > 0) {
					QueryResponse queryResponse = result.getResponseList().get(0);
					if (queryResponse.getCount() == 0) {
						break;
					}
					List<BaseRestBean> qResultBeanList = parseQueryResponse(entityBean,result);
					// Child tables are loaded page by page, so each page issues its own child
					// queries.
					if (isSub) {
						querySubTable(entityBean, qResultBeanList);
					}
					listBaseRestBean.addAll(qResultBeanList);
					int iCount =queryResponse.getCount();
					// The offset is range times page number, so both callers start at 0. With
					// range 100 and count 250: page 0 gives 100 rows, 100 < 250, so start 100;
					// page 1 reaches 200 < 250, so start 200; page 2 reaches 250 and the loop
					// stops.
					int iStart = qRequest.getRange()*iPage;
					if (iCount <= iStart + qResultBeanList.size()) {
					   break;
					}else{
						iPage = iPage +1;
						qRequest.setStart(qRequest.getRange()*iPage);
						qRequest.setRange(qRequest.getRange());
					}
				}else{
				   break;
				}
			}else{
			   break;
			}
			result = quamevanClient.execute(qRequest);
		}
		return listBaseRestBean;
	}
	
	/**
	 * For each relation field, the keys and child class come from its annotation. The child rows
	 * are fetched in one looped query ordered by the child's default order, then handed out to the
	 * parents. Child queries pass false, so grandchildren are never loaded. An exception stops the
	 * remaining relation fields.
	 */
	private void querySubTable(Class<? extends BaseRestBean> entityBean,List<BaseRestBean> listBaseRestBean){
		try {
			int iStart = 0;
			List<Field> listOneToOne = getOneToOneManyFieldList(entityBean);
			if (listOneToOne != null && listOneToOne.size() > 0) {
				for(Field field_Child :listOneToOne){
					String strParentKey ="";
					String strChildKey ="";
					Class<? extends BaseRestBean> childBeanClass = null;
					if(field_Child.isAnnotationPresent(RestOneToMany.class)){
						RestOneToMany restOneToMany = field_Child.getAnnotation(RestOneToMany.class);
						strParentKey = restOneToMany.fkParentColumnName();
						strChildKey = restOneToMany.fkChildColumnName();
						childBeanClass = restOneToMany.childBeanClass();
					}else if(field_Child.isAnnotationPresent(RestOneToOne.class)){
						RestOneToOne restOneToOne = field_Child.getAnnotation(RestOneToOne.class);
						strParentKey = restOneToOne.fkParentColumnName();
						strChildKey = restOneToOne.fkChildColumnName();
						childBeanClass = restOneToOne.childBeanClass();
					}
					
					
					if (childBeanClass != null) {
						List<QueryFilterParam> fparams = buildChildTableQueryFilterParam(childBeanClass,strParentKey,strChildKey,listBaseRestBean);
						// An empty filter list means no usable parent key, so no request is sent
						// and the relation fields keep their current values.
						if(fparams.size() > 0){
							List<QueryOrderByParam> orderbyparams = new ArrayList<QueryOrderByParam>();
							orderbyparams.add(buildDefaultOrderByParam(childBeanClass));
							QueryRequest qSubRequest = buildQueryRequest(childBeanClass,iStart,DEFAULT_SUB_QUERY_RANGE,fparams,orderbyparams);
							List<BaseRestBean> listSubList = autoLoopQuery(childBeanClass,qSubRequest,false);
							setParentBeanChildList(field_Child,listBaseRestBean,strParentKey,listSubList,strChildKey);
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Loads every matching row with child tables.
	 */
	public List<BaseRestBean> queryTable(Class<? extends BaseRestBean> entityBean,List<QueryFilterParam> filterparams,List<QueryOrderByParam> orderbyparams) {
		return queryTable(entityBean,filterparams,orderbyparams,true);
	}
	
	/**
	 * Fetches all rows from start 0 in pages of DEFAULT_QUERY_RANGE. A non-empty caller order list
	 * replaces the annotation order entirely. As in the paged overload, the default filter is
	 * appended to the caller's list. Returns null only when an exception is caught.
	 */
	public List<BaseRestBean> queryTable(Class<? extends BaseRestBean> entityBean,List<QueryFilterParam> filterparams,List<QueryOrderByParam> orderbyparams,boolean bSubQuery) {
		List<BaseRestBean> qList = null;
		try {
			String strOrderByColumn = "ID";
			boolean isASC = true;
			RestTable annotation = entityBean.getAnnotation(RestTable.class);
			if (annotation != null) {
				strOrderByColumn = annotation.orderColumnName();
				isASC = annotation.isOrderASC();
			}
			
			List<QueryOrderByParam> listOrderBy = new ArrayList<QueryOrderByParam>();
			listOrderBy.add(new QueryOrderByParam(strOrderByColumn, isASC));
			if(orderbyparams != null && orderbyparams.size() > 0){
				listOrderBy.clear();
				listOrderBy = orderbyparams;
			}
			
			QueryFilterParam filterParam = buildDefaultFilterParam(entityBean);
			if(filterParam != null)
			{
				if(filterparams == null)
				{
					filterparams = new ArrayList<QueryFilterParam>();
				}
				filterparams.add(filterParam);
			}
			QueryRequest qRequest = buildQueryRequest(entityBean,0,DEFAULT_QUERY_RANGE,filterparams,listOrderBy);
			qList = autoLoopQuery(entityBean,qRequest,bSubQuery);
			
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		
		return qList;
	}
	
	
	/**
	 * Returns an empty list when the class has no RestTable. updateAfter is formatted as
	 * yyyy-MM-dd HH:mm:ss and placed in a TO_DATE call compared with >= on the update date column.
	 * If that column name is empty, no date filter is added and every row is returned. Child
	 * tables are loaded through the three-argument queryTable; if that catches an exception, null
	 * is returned.
	 */
	public List<BaseRestBean> queryTableUpgrade(Class<? extends BaseRestBean> entityBean, Date updateAfter) {
		String strOrderByColumn;
		boolean isASC;
		String strUpdateDateColumn;
		List<BaseRestBean> qList = new ArrayList<BaseRestBean>();
		try {
			RestTable updateAnnotation = entityBean.getAnnotation(RestTable.class);
			if (updateAnnotation == null) {
				return qList;
			}
			strOrderByColumn = updateAnnotation.orderColumnName();
			isASC = updateAnnotation.isOrderASC();
			strUpdateDateColumn = updateAnnotation.updateDateColumnName();
			
			
			List<QueryFilterParam> filterparams = new ArrayList<QueryFilterParam>();
			if(!CommonStringUtil.isNullOrEmpty(strUpdateDateColumn))
			{
				String filterdata = " >= TO_DATE('"+DateTimeHelper.format(updateAfter, "yyyy-MM-dd HH:mm:ss")+"', 'YYYY-MM-dd hh24:mi:ss')";
				QueryFilterParam queryFilter = new QueryFilterParam("",strUpdateDateColumn + filterdata);
				filterparams.add(queryFilter);
			}
			
			List<QueryOrderByParam> orderbyparams = new ArrayList<QueryOrderByParam>();
			orderbyparams.add(new QueryOrderByParam(strOrderByColumn, isASC));
			qList = queryTable(entityBean,filterparams, orderbyparams);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return qList;
	}
	
	/**
	 * Returns null when the bean has no relation fields, and processOrder then sends no detail
	 * parameters. Otherwise it adds one detail parameter per relation field that is non-null and
	 * whose child class carries RestTable. The parameter uses the child's update and ref table
	 * names, and each child bean's parseColumnValue supplies the AK value, operation type and
	 * column values of a row.
	 */
	private List<ProcessOrderDetailParam> buildProcessOrderDetailParamList(BaseRestBean updateBean){
		List<Field> listOneToOne = getOneToOneManyFieldList(updateBean.getClass());
		List<ProcessOrderDetailParam> listProcessOrderDetailParam = null;
		if(listOneToOne != null && listOneToOne.size() > 0){
			listProcessOrderDetailParam = new ArrayList<ProcessOrderDetailParam>();
			for(Field field_Child :listOneToOne){
				List<ProcessOrderDetailRow> listProcessOrderDetailRow;
				field_Child.setAccessible(true);
				Class<? extends BaseRestBean> childBeanClass = null;
				if(field_Child.isAnnotationPresent(RestOneToMany.class)){
					RestOneToMany restOneToMany = field_Child.getAnnotation(RestOneToMany.class);
					childBeanClass = restOneToMany.childBeanClass();
				}else if(field_Child.isAnnotationPresent(RestOneToOne.class)){
					RestOneToOne restOneToOne = field_Child.getAnnotation(RestOneToOne.class);
					childBeanClass = restOneToOne.childBeanClass();
				}
				if (childBeanClass != null) {
					RestTable annotation = childBeanClass.getAnnotation(RestTable.class);
					if (annotation != null) {
						String updateTableName = "";
						String refTableName = "";
						updateTableName = parseRestBeanUpdateTableName(childBeanClass);
						refTableName = parseRestBeanRefTableName(childBeanClass);
						listProcessOrderDetailRow = new ArrayList<ProcessOrderDetailRow>();
						try {
							if (field_Child.isAnnotationPresent(RestOneToMany.class)) {
								// The one-to-many field's value must be a List of BaseRestBean;
								// anything else throws ClassCastException, which is caught only by
								// processOrder.
								List<BaseRestBean> listObjectBean = (List<BaseRestBean>) field_Child.get(updateBean);
								if (listObjectBean != null) {
									ProcessOrderDetailParam processOrderDetailParam = new ProcessOrderDetailParam();
									processOrderDetailParam.setTableName(updateTableName);
									processOrderDetailParam.setRefTableName(refTableName);
									for (BaseRestBean objectbean : listObjectBean) {
										ParseBeanColumnValueResult parseResult =  objectbean.parseColumnValue();
										listProcessOrderDetailRow.add(new ProcessOrderDetailRow(parseResult.getAkFieldValue(), parseResult.getObjectOperateType(),parseResult.getColumnValues()));
									}
									processOrderDetailParam.setDetailRows(listProcessOrderDetailRow);
									listProcessOrderDetailParam.add(processOrderDetailParam);
								}
							} else if (field_Child.isAnnotationPresent(RestOneToOne.class)) {
								BaseRestBean objectbean = (BaseRestBean) field_Child.get(updateBean);
								if (objectbean != null) {
									ParseBeanColumnValueResult parseResult =  objectbean.parseColumnValue();
									listProcessOrderDetailRow.add(new ProcessOrderDetailRow(parseResult.getAkFieldValue(), parseResult.getObjectOperateType(),parseResult.getColumnValues()));
									ProcessOrderDetailParam processOrderDetailParam = new ProcessOrderDetailParam();
									processOrderDetailParam.setTableName(updateTableName);
									processOrderDetailParam.setRefTableName(refTableName);
									processOrderDetailParam.setDetailRows(listProcessOrderDetailRow);
									listProcessOrderDetailParam.add(processOrderDetailParam);
								}

							}
						} catch (IllegalAccessException e) {
							e.printStackTrace();
						}

					}
				}
			}
		}
		return listProcessOrderDetailParam;
	}
	
	/**
	 * isNeedSubmit is false when the class has no RestTable. objectOperateType only chooses
	 * between CREATE, which sends id -1 and no AK value, and every other type, which sends the AK
	 * value from parseColumnValue. Returns the first response in the list, or null when there is
	 * none or an exception is caught.
	 */
	public ProcessOrderResponse processOrder(BaseRestBean updateBean,ObjectOperateType objectOperateType){
		try {
			Class<? extends BaseRestBean> updateBeanClass = updateBean.getClass();
			boolean bSubmit = false;
			RestTable annotation = updateBeanClass.getAnnotation(RestTable.class);
			if (annotation != null) {
				bSubmit = annotation.isNeedSubmit();
			}
			
			ProcessOrderRequest processOrderRequest = new ProcessOrderRequest();
			processOrderRequest.setSubmit(bSubmit);
			ProcessOrderMasterParam processOrderMasterParam = new ProcessOrderMasterParam();
			ParseBeanColumnValueResult parseResult =  updateBean.parseColumnValue();
			processOrderMasterParam.setTableName(parseRestBeanUpdateTableName(updateBeanClass));
			if(objectOperateType == ObjectOperateType.CREATE)
			{
				processOrderMasterParam.setId(-1);
			}else{
				processOrderMasterParam.setAkValue(parseResult.getAkFieldValue());
			}
			processOrderMasterParam.setColumnValues(parseResult.getColumnValues());
			processOrderRequest.setMasterParam(processOrderMasterParam);
			List<ProcessOrderDetailParam> processOrderDetailParamList = buildProcessOrderDetailParamList(updateBean);
			if(processOrderDetailParamList != null)
			{
				processOrderRequest.setDetailParams(processOrderDetailParamList.toArray(new ProcessOrderDetailParam[0]));
			}
			ExecuteRestfulResponse response = quamevanClient.execute(processOrderRequest);
			
			if (response != null) {
				if (response.getResponseList().size() > 0) {
					return (ProcessOrderResponse) response.getResponseList().get(0);
				}
			}
		}catch(Exception ex)
		{
			ex.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Targets tableName, not the update table name, and sends the AK value and columns with
	 * partial update set. Returns null unless the status is success and at least one response came
	 * back.
	 */
	public ObjectModifyResponse objectModify(BaseRestBean updateBean){
		ObjectModifyRequest objectModifyRequest = new ObjectModifyRequest();
		try {
			ParseBeanColumnValueResult parseResult =  updateBean.parseColumnValue();
			objectModifyRequest.setAkValue(parseResult.getAkFieldValue());
			objectModifyRequest.setTableName(parseRestBeanTableName(updateBean.getClass()));
			objectModifyRequest.setColumnValues(parseResult.getColumnValues());
			objectModifyRequest.setPartialUpdate(true);
			
			ExecuteRestfulResponse response = quamevanClient.execute(objectModifyRequest);
			if (response != null &&
					response.getSipStatus() == QuamevanSipStatus.SUCCESS &&
					response.getResponseList() != null &&
					response.getResponseList().size() > 0) {
					return (ObjectModifyResponse) response.getResponseList().get(0);
			}
		}catch(Exception ex)
		{
			ex.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Sends only the table name and column values; no AK value is set. Returns null unless the
	 * status is success and a response came back.
	 */
	public ObjectCreateResponse objectCreate(BaseRestBean updateBean){
		ObjectCreateRequest objectCreateRequest = new ObjectCreateRequest();
		
		try {
			ParseBeanColumnValueResult parseResult =  updateBean.parseColumnValue();
			objectCreateRequest.setTableName(parseRestBeanTableName(updateBean.getClass()));
			objectCreateRequest.setColumnValues(parseResult.getColumnValues());
			ExecuteRestfulResponse response = quamevanClient.execute(objectCreateRequest);
			if (response != null &&
					response.getSipStatus() == QuamevanSipStatus.SUCCESS &&
					response.getResponseList() != null &&
					response.getResponseList().size() > 0) {
					return (ObjectCreateResponse)response.getResponseList().get(0);
			}
		}catch(Exception ex)
		{
			ex.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Sends only the AK value and table name; column values are not included. Returns null unless
	 * the status is success and a response came back.
	 */
	public ObjectDeleteResponse objectDelete(BaseRestBean updateBean){
		ObjectDeleteRequest objectDeleteRequest = new ObjectDeleteRequest();
		
		try {
			ParseBeanColumnValueResult parseResult =  updateBean.parseColumnValue();
			objectDeleteRequest.setAkValue(parseResult.getAkFieldValue());
			objectDeleteRequest.setTableName(parseRestBeanTableName(updateBean.getClass()));
			ExecuteRestfulResponse response = quamevanClient.execute(objectDeleteRequest);
			if (response != null &&
					response.getSipStatus() == QuamevanSipStatus.SUCCESS &&
					response.getResponseList() != null &&
					response.getResponseList().size() > 0) {
					return (ObjectDeleteResponse)response.getResponseList().get(0);
			}
		}catch(Exception ex)
		{
			ex.printStackTrace();
		}
		return null;
	}
}
