/*
 * Drives QuamevanRestService, QuamevanRestServiceEx and DefaultQuamevanClient end to end against
 * an R3Server that is started before each test and stopped after it. The nested beans map tables
 * through annotations; queryTable returns BaseRestBean lists that cast narrows to the bean type.
 * The assertions depend on the rows the server starts with, such as 8 SKUs and 5 active products.
 * QueryFilterDataManager is a process-wide singleton, so the store id set in one test is still set
 * when later tests in the same JVM run.
 */
package com.quamevan.framework.restapi;

import com.quamevan.framework.restapi.annotation.RestColumn;
import com.quamevan.framework.restapi.annotation.RestOneToMany;
import com.quamevan.framework.restapi.annotation.RestTable;
import com.quamevan.framework.restapi.model.BaseRestBean;
import com.quamevan.framework.restapi.model.ObjectOperateType;
import com.quamevan.framework.restapi.parser.filter.QueryFilterDataManager;
import com.quamevan.framework.restapi.parser.value.LongParser;
import com.quamevan.framework.restapi.request.ProcessOrderDetailParam;
import com.quamevan.framework.restapi.request.ProcessOrderDetailRow;
import com.quamevan.framework.restapi.request.ProcessOrderMasterParam;
import com.quamevan.framework.restapi.request.ProcessOrderRequest;
import com.quamevan.framework.restapi.request.QueryFilterParam;
import com.quamevan.framework.restapi.request.QueryOrderByParam;
import com.quamevan.framework.restapi.request.QueryRequest;
import com.quamevan.framework.restapi.response.DownloadFileResponse;
import com.quamevan.framework.restapi.response.ObjectCreateResponse;
import com.quamevan.framework.restapi.response.ProcessOrderResponse;
import com.quamevan.framework.restapi.response.QueryResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stubs.r3.R3Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The REST framework as a caller uses it, against the stubs/ R3 server.
 */
public class QuamevanRestServiceTest {

    /**
     * The default filter is added to every queryTable on this bean, so the expected rows are only
     * active ones. ID is not saved, so the server assigns it; ECODE is the ak field.
     */
    @RestTable(tableName = "PS_C_PRO", defaultQueryFilter = "ISACTIVE='Y'")
    public static class Product extends BaseRestBean {
        @RestColumn(name = "ID", valuePraser = LongParser.class, isRestSave = false)
        public Long id;
        @RestColumn(name = "ECODE", isAkField = true)
        public String ecode;
        @RestColumn(name = "ENAME")
        public String ename;
        /**
         * Each Sku whose proId matches this product's id goes into skus; the query tests expect
         * this list to be filled without a separate query.
         */
        @RestOneToMany(fkParentColumnName = "id", fkChildColumnName = "proId", childBeanClass = Sku.class)
        public List<Sku> skus;
    }

    @RestTable(tableName = "PS_C_SKU")
    public static class Sku extends BaseRestBean {
        @RestColumn(name = "PS_C_PRO_ID", valuePraser = LongParser.class)
        public Long proId;
        @RestColumn(name = "SKU_ECODE")
        public String skuEcode;
    }

    /**
     * The default filter holds $STOREID$, which the order test sets through QueryFilterDataManager
     * before it queries. isNeedSubmit makes processOrder also submit the order, which the test
     * checks through STATUS.
     */
    @RestTable(tableName = "M_RETAIL", defaultQueryFilter = "C_STORE_ID=$STOREID$", isNeedSubmit = true)
    public static class Retail extends BaseRestBean {
        @RestColumn(name = "ID", valuePraser = LongParser.class, isRestSave = false)
        public Long id;
        @RestColumn(name = "DOCNO", isAkField = true)
        public String docNo;
        @RestColumn(name = "C_STORE_ID", valuePraser = LongParser.class)
        public Long storeId;
        @RestColumn(name = "STATUS", isRestSave = false)
        public Integer status;
        @RestOneToMany(fkParentColumnName = "id", fkChildColumnName = "retailId", childBeanClass = RetailItem.class)
        public List<RetailItem> items;
    }

    /**
     * Details are ordered by ITEMNO, so items.get(0) in the order test is the row ending in -1.
     */
    @RestTable(tableName = "M_RETAILITEM", orderColumnName = "ITEMNO")
    public static class RetailItem extends BaseRestBean {
        @RestColumn(name = "M_RETAIL_ID", valuePraser = LongParser.class, isRestSave = false)
        public Long retailId;
        @RestColumn(name = "ITEMNO", isAkField = true)
        public String itemNo;
        @RestColumn(name = "SKU_ECODE")
        public String skuEcode;
        @RestColumn(name = "QTY")
        public Integer qty;
        /**
         * Not read back by queries; each detail row carries its own operate value ("MODIFY" or
         * "DELETE") for a processOrder modify.
         */
        @RestColumn(name = "OPERATE", isObjectOperateTypeField = true, isRestQuery = false)
        public String operate;

        RetailItem() {
        }

        public RetailItem(String itemNo, String skuEcode, int qty) {
            this.itemNo = itemNo;
            this.skuEcode = skuEcode;
            this.qty = qty;
        }
    }

    /**
     * JUnit creates this folder before each test and deletes it afterwards, so every server gets
     * an empty files directory of its own.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private R3Server server;
    private QuamevanRestService service;

    @Before
    public void startServer() throws Exception {
        // The tests never assume a port: every URL is read back through getUrl.
        server = new R3Server(0, folder.newFolder("files"));
        service = new QuamevanRestService(server.getUrl(), "root", "r3pass");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * List<BaseRestBean> cannot be cast straight to List<T>, hence the pass through List<?>.
     * Elements are not checked here; a wrong T fails with ClassCastException only when an element
     * is read as T.
     */
    @SuppressWarnings("unchecked")
    private static <T> List<T> cast(List<BaseRestBean> beans) {
        return (List<T>) (List<?>) beans;
    }

    /**
     * Wrapped in an ArrayList so each caller gets its own mutable list. The assertions that use it
     * expect rows in rising ID order.
     */
    private static List<QueryOrderByParam> byId() {
        return new ArrayList<>(Collections.singletonList(new QueryOrderByParam("ID", true)));
    }

    @Test
    public void loginChecksThePassword() throws Exception {
        // Upper-case "ROOT" still logs in, so the test expects the user name to be matched without
        // regard to case.
        assertTrue(new DefaultQuamevanClient(server.getUrl(), "ROOT", "r3pass").login().isSuccess());
        assertFalse(new DefaultQuamevanClient(server.getUrl(), "root", "wrong").login().isSuccess());
    }

    @Test
    public void queryTablePagesAndFillsChildTables() {
        // the default filter leaves the inactive P1006 out; page 2 of 2 rows
        List<Product> page = cast(service.queryTable(Product.class, 2, 2, null, byId()));
        // With ID order over the active products, the expected P1003 and P1004 are the third and
        // fourth rows, the second page of two.
        assertEquals(Arrays.asList("P1003", "P1004"), Arrays.asList(page.get(0).ecode, page.get(1).ecode));
        assertEquals(1, page.get(0).skus.size());
        assertEquals("P1003-01-M", page.get(0).skus.get(0).skuEcode);

        // The filter value is the condition that follows the column name, here a LIKE pattern;
        // exactly one product, ID 1 with three SKUs, is expected to match.
        List<QueryFilterParam> filters = new ArrayList<>(Collections.singletonList(new QueryFilterParam("ENAME", "LIKE '%T恤%'")));
        List<Product> all = cast(service.queryTable(Product.class, filters, null));
        assertEquals(1, all.size());
        assertEquals(Long.valueOf(1), all.get(0).id);
        assertEquals(3, all.get(0).skus.size());
    }

    @Test
    public void queryTableFollowsTheCountAcrossPages() throws Exception {
        QueryRequest request = new QueryRequest();
        request.setTableName("PS_C_SKU");
        request.setColumns(new String[]{"SKU_ECODE"});
        request.setStart(0);
        request.setRange(3);
        request.setCount(true);
        request.setOrderBy(byId());
        ExecuteRestfulResponse<QueryResponse> result = new DefaultQuamevanClient(server.getUrl(), "root", "r3pass").execute(request);
        assertEquals(QuamevanSipStatus.SUCCESS, result.getSipStatus());
        // Count is the total of matching rows (8), while rows holds only the range of 3 starting
        // at 0; the first by ID is P1001-01-S.
        assertEquals(8, result.getResponseList().get(0).getCount());
        assertEquals(3, result.getResponseList().get(0).getRows().size());
        assertEquals("P1001-01-S", result.getResponseList().get(0).getRows().get(0).get("SKU_ECODE"));
        // past one page of 100 the service asks for the next until it has every row
        for (int i = 0; i < 120; i++) {
            Product product = new Product();
            product.ecode = "B" + (1000 + i);
            assertTrue(service.objectCreate(product).isSuccess());
        }
        List<QueryFilterParam> filters = new ArrayList<>(Collections.singletonList(new QueryFilterParam("ECODE", "LIKE 'B%'")));
        List<Product> all = cast(service.queryTable(Product.class, filters, byId(), false));
        assertEquals(120, all.size());
        // The last row by ID is the one made at i = 119, whose ecode is "B" + (1000 + 119).
        assertEquals("B1119", all.get(119).ecode);
    }

    @Test
    public void objectCreateModifyDelete() {
        Product product = new Product();
        product.ecode = "P2001";
        product.ename = "羽绒服";
        ObjectCreateResponse created = service.objectCreate(product);
        assertNotNull(created);
        // The server assigns the new row's id; the query below expects the same value in the ID
        // column.
        assertTrue(created.getObjectId() > 0);

        product.ename = "长款羽绒服";
        // The modified ename is checked by reading the row back rather than through the response.
        assertNotNull(service.objectModify(product));
        List<QueryFilterParam> filters = new ArrayList<>(Collections.singletonList(new QueryFilterParam("ECODE", "= 'P2001'")));
        List<Product> found = cast(service.queryTable(Product.class, filters, null));
        assertEquals("长款羽绒服", found.get(0).ename);
        assertEquals(Long.valueOf(created.getObjectId()), found.get(0).id);

        assertNotNull(service.objectDelete(product));
        filters = new ArrayList<>(Collections.singletonList(new QueryFilterParam("ECODE", "= 'P2001'")));
        // Once deleted, the row no longer matches the ECODE filter, so the list is empty.
        assertTrue(service.queryTable(Product.class, filters, null).isEmpty());
        // a second delete finds nothing: the server answers an error
        assertFalse(service.objectDelete(product).isSuccess());
    }

    @Test
    public void processOrderCreatesMasterAndDetailsAndSubmits() {
        // Must come before processOrder and the queries, because Retail's default filter reads
        // this store id.
        QueryFilterDataManager.getInstance().setStoreId(12);
        Retail retail = new Retail();
        retail.docNo = "RE20240302001";
        retail.storeId = 12L;
        retail.items = Arrays.asList(new RetailItem("RE20240302001-1", "P1002-03-30", 2), new RetailItem("RE20240302001-2", "P1005-05-41", 1));
        ProcessOrderResponse response = service.processOrder(retail, ObjectOperateType.CREATE);
        assertTrue(response.isSuccess());

        List<QueryFilterParam> filters = new ArrayList<>(Collections.singletonList(new QueryFilterParam("DOCNO", "= 'RE20240302001'")));
        List<Retail> found = cast(service.queryTable(Retail.class, filters, null));
        assertEquals(Long.valueOf(response.getObjectId()), found.get(0).id);
        // STATUS is not saved by the client, so its expected value of 2 comes from the server
        // after the submit.
        assertEquals(Integer.valueOf(2), found.get(0).status);
        assertEquals(2, found.get(0).items.size());
        assertEquals("P1002-03-30", found.get(0).items.get(0).skuEcode);

        // modify one item and delete the other on the same (already submitted) order
        RetailItem changed = found.get(0).items.get(0);
        changed.qty = 5;
        changed.operate = "MODIFY";
        RetailItem removed = found.get(0).items.get(1);
        removed.operate = "DELETE";
        Retail update = new Retail();
        update.docNo = "RE20240302001";
        update.items = Arrays.asList(changed, removed);
        // update has no id or storeId; the message states the expected reason for the refusal: the
        // order was already submitted by the create.
        assertFalse("submitting twice is refused", service.processOrder(update, ObjectOperateType.MODIFY).isSuccess());

        // another store's order is outside the default filter
        QueryFilterDataManager.getInstance().setStoreId(13);
        assertTrue(service.queryTable(Retail.class, null, null).isEmpty());
    }

    @Test
    public void processOrderDeletesADetailRowGivenOnlyByItsAk() throws Exception {
        // a delete row carries only its ak; it has no column values
        ProcessOrderDetailRow delete = new ProcessOrderDetailRow();
        delete.setAkFieldValue("RE20240301001-2");
        delete.setObjectOperateType(ObjectOperateType.DELETE);
        ProcessOrderDetailParam detail = new ProcessOrderDetailParam();
        detail.setTableName("M_RETAILITEM");
        detail.setRefTableName("M_RETAILITEM");
        detail.setDetailRows(Collections.singletonList(delete));
        ProcessOrderMasterParam master = new ProcessOrderMasterParam();
        master.setTableName("M_RETAIL");
        // The master is named only by its ak value, the order number, without an id.
        master.setAkValue("RE20240301001");
        ProcessOrderRequest request = new ProcessOrderRequest();
        request.setMasterParam(master);
        request.setDetailParams(new ProcessOrderDetailParam[]{detail});

        ExecuteRestfulResponse<ProcessOrderResponse> result = new DefaultQuamevanClient(server.getUrl(), "root", "r3pass").execute(request);
        // The server's message is shown if the assertion fails.
        assertTrue(result.getResponseList().get(0).getMessage(), result.getResponseList().get(0).isSuccess());
        List<QueryFilterParam> filters = new ArrayList<>(Collections.singletonList(new QueryFilterParam("ITEMNO", "LIKE 'RE20240301001-%'")));
        List<RetailItem> left = cast(service.queryTable(RetailItem.class, filters, null));
        // The order is expected to start with items -1 and -2; after the delete only -1 remains.
        assertEquals(1, left.size());
        assertEquals("RE20240301001-1", left.get(0).itemNo);
    }

    @Test
    public void exClientRoundTripsEncrypted() {
        // Takes a user pair and a second name and secret pair; all of them must match for the
        // exchange to work.
        QuamevanRestServiceEx ex = new QuamevanRestServiceEx(server.getUrl(), "posapp", "posapp-secret", "POS001", "pos001-secret");
        List<Product> products = cast(ex.queryTable(Product.class, null, byId(), false));
        // The five active products, with the lowest ID first.
        assertEquals(5, products.size());
        assertEquals("纯棉T恤", products.get(0).ename);

        QuamevanRestServiceEx wrongSecret = new QuamevanRestServiceEx(server.getUrl(), "posapp", "posapp-secret", "POS001", "guess");
        // A wrong second secret is expected to give an empty list rather than an exception.
        assertTrue(wrongSecret.queryTable(Product.class, null, byId(), false).isEmpty());
    }

    @Test
    public void downloadFileNeedsALogin() throws Exception {
        // Puts the file in the files folder that startServer handed to the server, so the download
        // URL can name it.
        Files.write(new File(folder.getRoot(), "files/pos.db").toPath(), "package".getBytes(StandardCharsets.UTF_8));
        String url = server.getUrl() + "servlets/binserv/Download?filename=pos.db";
        File saved = new File(folder.getRoot(), "saved.db");

        // The first download is expected to write the file's exact bytes to saved; a failure shows
        // its error message.
        DownloadFileResponse ok = new DefaultQuamevanClient(server.getUrl(), "root", "r3pass").downloadFile(url, saved.getPath());
        assertTrue(ok.getErrorMessage(), ok.isSuccess());
        assertEquals("package", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));

        DownloadFileResponse missing = new DefaultQuamevanClient(server.getUrl(), "root", "r3pass")
                .downloadFile(server.getUrl() + "servlets/binserv/Download?filename=none.db", saved.getPath());
        // A file name the server does not have makes the download fail.
        assertFalse(missing.isSuccess());

        DownloadFileResponse refused = new DefaultQuamevanClient(server.getUrl(), "root", "wrong").downloadFile(url, saved.getPath());
        assertFalse(refused.isSuccess());
        // With a wrong password the login step fails, so only the message prefix that names the
        // login failure is checked.
        assertTrue(refused.getErrorMessage().startsWith("登录系统失败"));
    }

    @Test
    public void failingSipStatusGivesNoRows() throws Exception {
        QueryRequest request = new QueryRequest();
        request.setTableName("PS_C_PRO");
        ExecuteRestfulResponse<QueryResponse> result = new DefaultQuamevanClient(server.getUrl(), "root", "wrong").execute(request);
        // A wrong password shows up as SIGNATURE_INVALID in the SIP status, and no per-request
        // responses come back.
        assertEquals(QuamevanSipStatus.SIGNATURE_INVALID, result.getSipStatus());
        assertTrue(result.getResponseList().isEmpty());
        // At the service level an unknown user gives an empty list rather than an exception.
        assertTrue(new QuamevanRestService(server.getUrl(), "nobody", "r3pass").queryTable(Product.class, null, null).isEmpty());
    }
}
