package com.quamevan.framework.example;

import com.quamevan.framework.restapi.DefaultQuamevanClient;
import com.quamevan.framework.restapi.QuamevanRestService;
import com.quamevan.framework.restapi.annotation.RestColumn;
import com.quamevan.framework.restapi.annotation.RestTable;
import com.quamevan.framework.restapi.model.BaseRestBean;
import com.quamevan.framework.restapi.parser.value.LongParser;
import com.quamevan.framework.restapi.request.QueryFilterParam;
import com.quamevan.framework.restapi.request.QueryOrderByParam;
import com.quamevan.framework.restapi.response.LoginResponse;
import com.quamevan.framework.restapi.response.ObjectCreateResponse;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stubs.r3.R3Server;

/**
 * A short example of the REST client library com.quamevan.framework.restapi, run against the R3
 * stand-in (stubs/server/stubs/r3/R3Server), which it starts on a free port: log in as the seeded
 * user root, query the products priced under 500 (page of 3, ordered by ID) into beans, create one
 * product and print what came back. The README names the command that runs it.
 */
public class RestClientExample {

    /** One row of the R3 table PS_C_PRO; the default filter leaves inactive products out. */
    @RestTable(tableName = "PS_C_PRO", defaultQueryFilter = "ISACTIVE='Y'")
    public static class Product extends BaseRestBean {
        @RestColumn(name = "ID", valuePraser = LongParser.class, isRestSave = false)
        public Long id;
        @RestColumn(name = "ECODE", isAkField = true)
        public String ecode;
        @RestColumn(name = "ENAME")
        public String ename;
    }

    public static void main(String[] args) throws Exception {
        R3Server server = new R3Server(0, Files.createTempDirectory("r3-files").toFile());
        try {
            String url = server.getUrl();
            LoginResponse login = new DefaultQuamevanClient(url, "root", "r3pass").login();
            System.out.println("login " + (login.isSuccess() ? "ok, session " + login.getSessionId() : "refused: " + login.getErrorMessage()));

            QuamevanRestService service = new QuamevanRestService(url, "root", "r3pass");
            List<QueryFilterParam> filters = new ArrayList<>();
            filters.add(new QueryFilterParam("PRICELIST", "< 500"));
            List<QueryOrderByParam> orderBy = new ArrayList<>();
            orderBy.add(new QueryOrderByParam("ID", true));
            // start 0, range 3: the first page of three rows
            for (BaseRestBean bean : service.queryTable(Product.class, 0, 3, filters, orderBy, false)) {
                Product product = (Product) bean;
                System.out.println("row " + product.id + " " + product.ecode + " " + product.ename);
            }

            Product created = new Product();
            created.ecode = "P2001";
            created.ename = "羽绒服";
            ObjectCreateResponse response = service.objectCreate(created);
            System.out.println(response != null && response.isSuccess()
                    ? "created " + created.ecode + " with id " + response.getObjectId()
                    : "create failed: " + (response == null ? "no answer" : response.getMessage()));
        } finally {
            server.stop();
        }
    }
}
