/*
 * Starts the Spring Boot application.
 */
package com.valsalio;

import com.braviza.managedaccountmodel.ManagedAccountModel;
import com.sellezo.interceptor.RailsbankCustomInterceptor;
import com.valsalio.accounttransactions.AccountTransactions;
import com.wavemaker.runtime.rest.RestExecutor;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Import;

@SpringBootApplication(scanBasePackages = {"com.valsalio", "com.braviza"})
@Import({AccountTransactions.class, ManagedAccountModel.class, RailsbankCustomInterceptor.class, RestExecutor.class})
public class AccountServiceApplication {

    public static void main(String[] args) {
        SpringApplication.run(AccountServiceApplication.class, args);
    }
}
